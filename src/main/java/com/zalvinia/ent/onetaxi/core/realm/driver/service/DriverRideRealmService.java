/*
 * Looks up, lists and clears stored driver rides, returning DriverRide values instead of Realm
 * objects. Conversion in both directions is handed to copy constructors on RealmDriverRide and
 * DriverRide, so the field mapping lives in those classes.
 */
package com.zalvinia.ent.onetaxi.core.realm.driver.service;

import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.driver.model.RealmDriverRide;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverRide;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DriverRideRealmService extends BaseRealmService<DriverRide, RealmDriverRide> {

    public DriverRideRealmService(Realm realm) {
        super(realm);
    }

    /**
     * Queries on the "id" field and takes the first match. It returns null when no ride has that
     * id, and otherwise a converted copy.
     */
    public DriverRide findById(String id) {
        RealmDriverRide ride = realm.where(RealmDriverRide.class)
                .equalTo("id", id)
                .findFirst();
        return ride != null ? convertFromRealm(ride) : null;
    }

    /**
     * Loads every stored ride and converts them through the list overload below.
     */
    public List<DriverRide> findAll() {
        return convertFromRealm(realm.where(RealmDriverRide.class).findAll());
    }

    /**
     * Clears every stored ride inside one write transaction, which Realm requires for any delete.
     */
    public void delete() {
        realm.beginTransaction();
        realm.delete(RealmDriverRide.class);
        realm.commitTransaction();
    }

    @Override
    protected RealmDriverRide convertToRealm(DriverRide driverRide) {
        return new RealmDriverRide(driverRide);
    }

    @Override
    protected DriverRide convertFromRealm(RealmDriverRide realmDriverRide) {
        return new DriverRide(realmDriverRide);
    }

    /**
     * Builds a new ArrayList one ride at a time, so an empty result gives an empty list rather
     * than null.
     */
    @Override
    protected List<DriverRide> convertFromRealm(RealmResults<RealmDriverRide> results) {
        List<DriverRide> result = new ArrayList<>();
        for (RealmDriverRide realmDriverRide : results) {
            result.add(new DriverRide(realmDriverRide));
        }
        return result;
    }
}
