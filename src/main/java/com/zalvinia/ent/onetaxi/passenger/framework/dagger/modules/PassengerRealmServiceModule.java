/*
 * Declares how eight Realm-backed services are built: each provider method takes the Realm
 * supplied elsewhere in the graph and wraps it in a new service object. No method carries a scope
 * annotation, so Dagger calls the method again for every injection that needs the service.
 * Services built while the graph hands out the same Realm object all work on that one handle.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.core.realm.common.service.TokenRealmService;
import com.zalvinia.ent.onetaxi.core.realm.customer.service.CustomerRealmService;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.realm.history.service.CustomerRideRealmService;
import com.zalvinia.ent.onetaxi.core.realm.payment.service.CreditCardRealmService;
import com.zalvinia.ent.onetaxi.core.realm.preorder.service.PreorderRideRealmService;
import com.zalvinia.ent.onetaxi.passenger.realm.ride.service.PassengerJobRealmService;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;

import dagger.Provides;

import io.realm.Realm;

/**
 * Package-private provider methods are enough because Dagger calls them through factory classes in
 * this same package.
 */
@dagger.Module
public class PassengerRealmServiceModule {

    @Provides
    CustomerRealmService providesCustomerRealmService(Realm realm) {
        return new CustomerRealmService(realm);
    }

    @Provides
    FavouriteRealmService providesFavouriteRealmService(Realm realm) {
        return new FavouriteRealmService(realm);
    }

    @Provides
    TokenRealmService providesTokenRealmService(Realm realm) {
        return new TokenRealmService(realm);
    }

    @Provides
    CreditCardRealmService providesCreditCardRealmService(Realm realm) {
        return new CreditCardRealmService(realm);
    }

    /**
     * Named passengerPassengerJobRealmService rather than using the provides prefix. Dagger binds
     * by return type, so the name only shapes the matching factory and proxy names.
     */
    @Provides
    PassengerJobRealmService passengerPassengerJobRealmService(Realm realm) {
        return new PassengerJobRealmService(realm);
    }

    @Provides
    PreorderRideRealmService providesPreorderRideRealmService(Realm realm) {
        return new PreorderRideRealmService(realm);
    }

    @Provides
    CustomerRideRealmService providesCustomerRideRealmService(Realm realm) {
        return new CustomerRideRealmService(realm);
    }

    @Provides
    VoucherRealmService providesVoucherRealmService(Realm realm) {
        return new VoucherRealmService(realm);
    }
}
