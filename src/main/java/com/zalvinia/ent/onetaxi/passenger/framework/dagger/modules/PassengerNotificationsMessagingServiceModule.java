/*
 * Provides one shared Gson, under @Singleton scope, that maps Java field names to upper camel case
 * JSON keys.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PassengerNotificationsMessagingServiceModule {
    @Provides
    @Singleton
    Gson provideGson(){
        // For example, a field named pickupTime is written and read as the key PickupTime.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .create();
    }
}
