/*
 * Realm model wrapping a single string value, with Lombok-generated accessors.
 */
package com.zalvinia.ent.onetaxi.core.realm.common.model;

import io.realm.RealmObject;

import lombok.Data;

@Data
public class RealmString extends RealmObject {
  private String value;
}
