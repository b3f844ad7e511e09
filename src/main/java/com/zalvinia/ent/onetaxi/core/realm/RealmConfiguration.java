/*
 * Initialises Realm with the context and sets a default configuration that deletes the stored
 * database whenever a schema migration would be needed.
 */
package com.zalvinia.ent.onetaxi.core.realm;

import android.content.Context;

import io.realm.Realm;

/**
 * Configuration for Realm
 */
public class RealmConfiguration {

  public static void configure(Context context) {
    Realm.init(context);
    io.realm.RealmConfiguration config = new io.realm.RealmConfiguration.Builder()
        .deleteRealmIfMigrationNeeded()
        .build();

    Realm.setDefaultConfiguration(config);
  }
}
