/*
 * Converts preordered rides between the REST model and the Realm-stored model, and reads or wipes
 * all stored preorders through the Realm handle passed to the base class. Both directions copy the
 * same fields one by one and keep the same field order. The fleet type and ride status enums are
 * stored as their constant names and rebuilt with valueOf. Origin and destination coordinates go
 * through one shared RealmCoordinateConverter.
 */
package com.zalvinia.ent.onetaxi.core.realm.preorder.service;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.preorder.model.RealmPreorderedRide;
import com.zalvinia.ent.onetaxi.core.realm.ride.converter.RealmCoordinateConverter;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;

import io.realm.Realm;

import java.util.List;

public class PreorderRideRealmService extends BaseRealmService<PreorderedRide, RealmPreorderedRide> {

    /**
     * The converter keeps no state, so one instance serves both conversion directions.
     */
    private RealmCoordinateConverter coordinateConverter = new RealmCoordinateConverter();

    public PreorderRideRealmService(Realm realm) {
        super(realm);
    }

    /**
     * Loads every stored preordered ride, with no filter or sort, and hands the whole result to
     * the inherited convertFromRealm overload for lists.
     */
    public List<PreorderedRide> findAll() {
        return convertFromRealm(realm.where(RealmPreorderedRide.class).findAll());
    }

    /**
     * Removes every RealmPreorderedRide row, not a single ride. Realm only accepts deletes inside
     * a write transaction, so the begin and commit calls must wrap the delete.
     */
    public void delete() {
        realm.beginTransaction();
        realm.delete(RealmPreorderedRide.class);
        realm.commitTransaction();
    }

    @Override
    protected RealmPreorderedRide convertToRealm(PreorderedRide object) {
        // Only a null ride is caught here; null fields are checked further down only where a
        // converter does it.
        if (object == null) return null;

        RealmPreorderedRide ride = new RealmPreorderedRide();
        ride.setId(object.getId());
        ride.setFleetId(object.getFleetId());
        ride.setOriginatedFrom(object.getOriginatedFrom());
        ride.setCorrelationId(object.getCorrelationId());
        // The fleet type must be non-null, because name() is called on it directly; the stored
        // string is the constant name that valueOf reads back.
        ride.setFleetType(object.getFleetType().name());
        ride.setStartTime(object.getStartTime());
        ride.setPartner(object.getPartner());
        ride.setJobIdentifier(object.getJobIdentifier());

        ride.setCreditCardLastDigits(object.getCreditCardLastDigits());
        ride.setCreditCardType(object.getCreditCardType());

        ride.setRideId(object.getRideId());
        ride.setCustomerId(object.getCustomerId());
        ride.setCustomerName(object.getCustomerName());
        ride.setCustomerPictureId(object.getCustomerPictureId());
        ride.setVoucherId(object.getVoucherId());
        // A null origin or destination stays null, because the coordinate converter returns null
        // for null input.
        ride.setOrigin(coordinateConverter.convertCoordinateToRealm(object.getOrigin()));

        ride.setDestination(coordinateConverter.convertCoordinateToRealm(object.getDestination()));
        ride.setOriginAddress(object.getOriginAddress());
        ride.setDestinationAddress(object.getDestinationAddress());
        // The status must also be non-null. Storing it by name keeps it readable by
        // RideStatus.valueOf in convertFromRealm.
        ride.setStatus(object.getStatus().name());
        ride.setPaymentMethod(object.getPaymentMethod());
        ride.setPrice(object.getPrice());
        ride.setTip(object.getTip());
        ride.setVoucherValue(object.getVoucherValue());

        return ride;
    }

    @Override
    protected PreorderedRide convertFromRealm(RealmPreorderedRide object) {
        if (object == null) return null;

        PreorderedRide ride = new PreorderedRide();
        ride.setId(object.getId());
        ride.setFleetId(object.getFleetId());
        ride.setOriginatedFrom(object.getOriginatedFrom());
        ride.setCorrelationId(object.getCorrelationId());
        // The stored string must exactly match a FleetType constant name. A value written by
        // name() above round-trips, while a null or unknown string makes valueOf throw.
        ride.setFleetType(FleetType.valueOf(object.getFleetType()));
        ride.setStartTime(object.getStartTime());
        ride.setPartner(object.getPartner());
        ride.setJobIdentifier(object.getJobIdentifier());

        ride.setCreditCardLastDigits(object.getCreditCardLastDigits());
        ride.setCreditCardType(object.getCreditCardType());

        ride.setRideId(object.getRideId());
        ride.setCustomerId(object.getCustomerId());
        ride.setCustomerName(object.getCustomerName());
        ride.setCustomerPictureId(object.getCustomerPictureId());
        ride.setVoucherId(object.getVoucherId());
        ride.setOrigin(coordinateConverter.convertCoordinateFromRealm(object.getOrigin()));

        ride.setDestination(coordinateConverter.convertCoordinateFromRealm(object.getDestination()));
        ride.setOriginAddress(object.getOriginAddress());
        ride.setDestinationAddress(object.getDestinationAddress());
        // As with fleet type, a stored status that is null or not a RideStatus constant name makes
        // valueOf throw.
        ride.setStatus(RideStatus.valueOf(object.getStatus()));
        ride.setPaymentMethod(object.getPaymentMethod());
        ride.setPrice(object.getPrice());
        ride.setTip(object.getTip());
        ride.setVoucherValue(object.getVoucherValue());

        return ride;
    }
}
