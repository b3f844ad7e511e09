/*
 * Turns Retrofit instances into typed REST clients for the passenger side: fleet, ride, preorder,
 * customer, user, picture, device, places, external-user, info-item and payment-PIN. Each provider
 * method passes one interface to retrofit.create, which builds a proxy that turns the interface's
 * annotated methods into HTTP calls using that Retrofit's configuration. Nine of the eleven
 * methods take the unqualified Retrofit binding, and two take @Named ones. None of the methods has
 * a scope annotation, so the graph may call a method again each time its type is requested instead
 * of sharing one client.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.device.DeviceRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.fleet.FleetRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.infoItem.InfoItemRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.paypin.PaymentPinRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.places.PlacesRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.preorder.PreorderRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.ExternalUserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.PictureRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class PassengerRestModule {

    @Provides
    FleetRestAPI providesFleetRestAPI(Retrofit retrofit) {
        return retrofit.create(FleetRestAPI.class);
    }

    @Provides
    RideRestAPI providesRideRestAPI(Retrofit retrofit) {
        return retrofit.create(RideRestAPI.class);
    }

    @Provides
    PreorderRestAPI providesPreorderRestAPI(Retrofit retrofit) {
        return retrofit.create(PreorderRestAPI.class);
    }

    @Provides
    CustomerRestAPI providesCustomerRestAPI(Retrofit retrofit) {
        return retrofit.create(CustomerRestAPI.class);
    }

    @Provides
    UserRestAPI providesUserRestAPI(Retrofit retrofit) {
        return retrofit.create(UserRestAPI.class);
    }

    @Provides
    PictureRestAPI providesImageRestAPI(Retrofit retrofit) {
        return retrofit.create(PictureRestAPI.class);
    }

    @Provides
    DeviceRestAPI providesDeviceRestAPI(Retrofit retrofit) {
        return retrofit.create(DeviceRestAPI.class);
    }

    /**
     * The "Places" qualifier makes the graph inject a separate Retrofit binding here. The places
     * client therefore gets its own Retrofit configuration, not the one the unqualified providers
     * share.
     */
    @Provides
    PlacesRestAPI providesPlacesRestAPI(@Named("Places") Retrofit retrofit) {
        return retrofit.create(PlacesRestAPI.class);
    }

    /**
     * Like the places provider, this one needs the Retrofit qualified as "External". This client
     * is built from that configuration and not from the default one.
     */
    @Provides
    ExternalUserRestAPI providesExternalUserRestAPI(@Named("External") Retrofit retrofit) {
        return retrofit.create(ExternalUserRestAPI.class);
    }

    @Provides
    InfoItemRestAPI providesInfoItemRestAPI(Retrofit retrofit) {
        return retrofit.create(InfoItemRestAPI.class);
    }

    @Provides
    PaymentPinRestAPI providesPaymentPinRestApi(Retrofit retrofit) {
        return retrofit.create(PaymentPinRestAPI.class);
    }
}
