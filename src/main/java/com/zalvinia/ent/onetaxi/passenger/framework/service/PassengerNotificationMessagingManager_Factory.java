/*
 * Builds PassengerNotificationMessagingManager instances: get constructs one from the Application
 * provider, runs the members injector over it and returns the injected instance.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.service;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PassengerNotificationMessagingManager_Factory
        implements Factory<PassengerNotificationMessagingManager> {
    private final MembersInjector<PassengerNotificationMessagingManager> passengerNotificationMessagingManagerMembersInjector;

    private final Provider<Application> applicationProvider;

    public PassengerNotificationMessagingManager_Factory(
            MembersInjector<PassengerNotificationMessagingManager> passengerNotificationMessagingManagerMembersInjector,
            Provider<Application> applicationProvider) {
        this.passengerNotificationMessagingManagerMembersInjector =
                passengerNotificationMessagingManagerMembersInjector;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PassengerNotificationMessagingManager get() {
        // Each call constructs a fresh manager; its constructor already fills gson and rideManager
        // through the application component, and the members injector then sets them again from
        // its own providers.
        return MembersInjectors.injectMembers(
                passengerNotificationMessagingManagerMembersInjector,
                new PassengerNotificationMessagingManager(applicationProvider.get()));
    }

    /**
     * Static entry point equivalent to the constructor, taking the members injector and the
     * Application provider.
     */
    public static Factory<PassengerNotificationMessagingManager> create(
            MembersInjector<PassengerNotificationMessagingManager>
                    passengerNotificationMessagingManagerMembersInjector,
            Provider<Application> applicationProvider) {
        return new PassengerNotificationMessagingManager_Factory(
                passengerNotificationMessagingManagerMembersInjector, applicationProvider);
    }
}
