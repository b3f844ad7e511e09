/*
 * Keeps the signed-in passenger's current job in Realm and maps between the UI PassengerJob and
 * RealmPassengerJob. The nested offer, request and ride are converted by three sibling services
 * built on the same Realm, so every read and write goes through one Realm instance.
 * addOrUpdateObject stamps the current user id and then saves. getPassengerJob and findObjectById
 * read back by that id. remove clears all ride-related tables in one transaction.
 */
package com.zalvinia.ent.onetaxi.passenger.realm.ride.service;

import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmPassengerJob;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmPush;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRide;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideRequest;
import com.zalvinia.ent.onetaxi.core.realm.ride.service.RideRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.model.PassengerJob;

import io.realm.Realm;

public class PassengerJobRealmService extends BaseRealmService<PassengerJob, RealmPassengerJob> {

    private RideOfferRealmService rideOfferRealmService;
    private RideRequestRealmService rideRequestRealmService;
    private RideRealmService rideRealmService;

    public PassengerJobRealmService(Realm realm) {
        super(realm);

        this.rideOfferRealmService = new RideOfferRealmService(realm);
        this.rideRequestRealmService = new RideRequestRealmService(realm);
        this.rideRealmService = new RideRealmService(realm);
    }

    /**
     * Returns the first job whose customerId equals the current user id, converted to a
     * PassengerJob, or null when none is stored.
     */
    public PassengerJob getPassengerJob() {
        RealmPassengerJob passengerJob = realm
                .where(realmClass)
                .equalTo("customerId", Preferences.getCurrentUserId())
                .findFirst();
        return passengerJob != null ? convertFromRealm(passengerJob) : null;
    }

    /**
     * Deletes every row of all five classes, not only those of the current user, inside a single
     * transaction.
     */
    public void remove() {
        realm.beginTransaction();

        realm.delete(RealmPassengerJob.class);
        realm.delete(RealmRideOffer.class);
        realm.delete(RealmRideRequest.class);
        realm.delete(RealmRide.class);
        realm.delete(RealmPush.class);

        realm.commitTransaction();
    }

    @Override
    protected RealmPassengerJob convertToRealm(PassengerJob passengerJob) {
        RealmPassengerJob realmPassengerJob = new RealmPassengerJob();

        // The offer and request converters return null for null input, so a job without an offer
        // or request is stored with those links empty.
        realmPassengerJob.setRideOffer(rideOfferRealmService.convertToRealm(passengerJob.getRideOffer()));
        realmPassengerJob.setRideRequest(rideRequestRealmService.convertToRealm(passengerJob.getRideRequest()));
        realmPassengerJob.setRide(rideRealmService.convertToRealm(passengerJob.getRide()));
        realmPassengerJob.setDestinationIcon(passengerJob.getDestinationIcon());
        // The status is stored as its enum name and read back with valueOf in convertFromRealm;
        // getLocalRideStatus must not be null here.
        realmPassengerJob.setLocalRideStatus(passengerJob.getLocalRideStatus().name());

        return realmPassengerJob;
    }

    @Override
    protected PassengerJob convertFromRealm(RealmPassengerJob realmPassengerJob) {
        PassengerJob passengerJob = new PassengerJob();

        passengerJob.setRideOffer(rideOfferRealmService.convertFromRealm(realmPassengerJob.getRideOffer()));
        passengerJob.setRideRequest(rideRequestRealmService.convertFromRealm(realmPassengerJob.getRideRequest()));
        passengerJob.setRide(rideRealmService.convertFromRealm(realmPassengerJob.getRide()));
        passengerJob.setDestinationIcon(realmPassengerJob.getDestinationIcon());
        // valueOf needs the stored string to match a LocalRideStatus constant name exactly, or it
        // throws IllegalArgumentException.
        passengerJob.setLocalRideStatus(LocalRideStatus.valueOf(realmPassengerJob.getLocalRideStatus()));

        return passengerJob;
    }

    @Override
    public void addOrUpdateObject(PassengerJob passengerJob) {
        RealmPassengerJob realmPassengerJob = convertToRealm(passengerJob);
        // convertToRealm does not set customerId; getPassengerJob queries by this field, so
        // without it the saved job could not be found.
        realmPassengerJob.setCustomerId(Preferences.getCurrentUserId());

        realm.beginTransaction();
        // Inserts the object, or overwrites the stored one with the same primary key, inside the
        // surrounding transaction.
        realm.copyToRealmOrUpdate(realmPassengerJob);
        realm.commitTransaction();
    }

    @Override
    public PassengerJob findObjectById(String id) {
        // The id is ignored; the result is always the current user's job, or null.
        return getPassengerJob();
    }
}
