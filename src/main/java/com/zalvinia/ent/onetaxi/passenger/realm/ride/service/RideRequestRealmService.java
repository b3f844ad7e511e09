/*
 * Package-private Realm mapper for RideRequest, used by PassengerJobRealmService for the request
 * nested in a job. Every field is copied in both directions. Origin and destination pass through
 * the coordinate converter, and the fleet type and payment method are stored through their
 * getValue() and rebuilt with valueOf. Both directions return null for null input, so an absent
 * request round-trips as null. It also offers a lookup of the stored request and a clear of all
 * request rows.
 */
package com.zalvinia.ent.onetaxi.passenger.realm.ride.service;

import com.zalvinia.ent.onetaxi.core.common.enums.PaymentMethod;
import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.ride.converter.RealmCoordinateConverter;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;

import io.realm.Realm;

class RideRequestRealmService extends BaseRealmService<RideRequest, RealmRideRequest> {

    /**
     * The only converter needed; every other field is a plain value copied directly.
     */
    private RealmCoordinateConverter coordinateConverter;

    RideRequestRealmService(Realm realm) {
        super(realm);
        coordinateConverter = new RealmCoordinateConverter();
    }

    /**
     * Returns the row whose constantId is 1, converted, or null when no such row exists.
     */
    public RideRequest getRideRequest() {
        RealmRideRequest rideRequest = realm
                .where(realmClass)
                .equalTo("constantId", 1l)
                .findFirst();
        return rideRequest != null ? convertFromRealm(rideRequest) : null;
    }

    /**
     * Removes every RealmRideRequest row in one transaction.
     */
    public void remove() {
        realm.beginTransaction();
        realm.delete(RealmRideRequest.class);
        realm.commitTransaction();
    }

    @Override
    protected RealmRideRequest convertToRealm(RideRequest rideRequest) {

        // Null in gives null out, so a job without a request keeps an empty link.
        if (rideRequest == null) return null;

        RealmRideRequest realmRideRequest = new RealmRideRequest();

        realmRideRequest.setCustomerId(rideRequest.getCustomerId());
        realmRideRequest.setCustomerName(rideRequest.getCustomerName());
        realmRideRequest.setFleetId(rideRequest.getFleetId());
        realmRideRequest.setFleetName(rideRequest.getFleetName());
        // Fleet type is stored through getValue(), so getFleetType must not be null when
        // converting.
        realmRideRequest.setFleetType(rideRequest.getFleetType().getValue());
        realmRideRequest.setCreditCardId(rideRequest.getCreditCardId());
        // Coordinates are converted to the Realm coordinate type for both ends.
        realmRideRequest.setOrigin(coordinateConverter.convertCoordinateToRealm(rideRequest.getOrigin()));
        realmRideRequest.setDestination(coordinateConverter.convertCoordinateToRealm(rideRequest.getDestination()));
        realmRideRequest.setRideDistance(rideRequest.getRideDistance());
        realmRideRequest.setRideTime(rideRequest.getRideTime());
        realmRideRequest.setPrice(rideRequest.getPrice());
        // Payment method is stored through getValue(), so getPaymentMethod must not be null
        // either.
        realmRideRequest.setPaymentMethod(rideRequest.getPaymentMethod().getValue());
        realmRideRequest.setOriginAddress(rideRequest.getOriginAddress());
        realmRideRequest.setDestinationAddress(rideRequest.getDestinationAddress());
        realmRideRequest.setPreorder(rideRequest.isPreorder());
        realmRideRequest.setJobIdentifier(rideRequest.getJobIdentifier());
        realmRideRequest.setStartTime(rideRequest.getStartTime());
        realmRideRequest.setWaitingTime(rideRequest.getWaitingTime());
        realmRideRequest.setCustomerPictureId(rideRequest.getCustomerPictureId());
        // Id, correlation id, ordering time and partner are copied unchanged, as are the card
        // fields and voucher value below.
        realmRideRequest.setId(rideRequest.getId());
        realmRideRequest.setCorrelationId(rideRequest.getCorrelationId());
        realmRideRequest.setOrderedAt(rideRequest.getOrderedAt());
        realmRideRequest.setPartner(rideRequest.getPartner());
        realmRideRequest.setCreditCardLastDigits(rideRequest.getCreditCardLastDigits());
        realmRideRequest.setCreditCardType(rideRequest.getCreditCardType());
        realmRideRequest.setVoucherValue(rideRequest.getVoucherValue());

        return realmRideRequest;
    }

    @Override
    protected RideRequest convertFromRealm(RealmRideRequest realmRideRequest) {

        // Null input returns null, matching convertToRealm.
        if (realmRideRequest == null) return null;

        RideRequest rideRequest = new RideRequest();
        // Fields are read in the same order they were written in convertToRealm, so each setter
        // there has a counterpart here.
        rideRequest.setCustomerId(realmRideRequest.getCustomerId());
        rideRequest.setCustomerName(realmRideRequest.getCustomerName());
        rideRequest.setFleetId(realmRideRequest.getFleetId());
        rideRequest.setFleetName(realmRideRequest.getFleetName());
        // Rebuilds the fleet type from the stored value with valueOf, the reverse of the
        // getValue() step in convertToRealm.
        rideRequest.setFleetType(FleetType.valueOf(realmRideRequest.getFleetType()));
        rideRequest.setCreditCardId(realmRideRequest.getCreditCardId());
        // Coordinates are converted back from the Realm coordinate type for both ends.
        rideRequest.setOrigin(coordinateConverter.convertCoordinateFromRealm(realmRideRequest.getOrigin()));
        rideRequest.setDestination(coordinateConverter.convertCoordinateFromRealm(realmRideRequest.getDestination()));
        rideRequest.setRideDistance(realmRideRequest.getRideDistance());
        rideRequest.setRideTime(realmRideRequest.getRideTime());
        rideRequest.setPrice(realmRideRequest.getPrice());
        // Rebuilds the payment method from the stored value with valueOf, the reverse of the
        // getValue() step in convertToRealm.
        rideRequest.setPaymentMethod(PaymentMethod.valueOf(realmRideRequest.getPaymentMethod()));
        rideRequest.setOriginAddress(realmRideRequest.getOriginAddress());
        rideRequest.setDestinationAddress(realmRideRequest.getDestinationAddress());
        rideRequest.setPreorder(realmRideRequest.isPreorder());
        rideRequest.setJobIdentifier(realmRideRequest.getJobIdentifier());
        rideRequest.setStartTime(realmRideRequest.getStartTime());
        rideRequest.setWaitingTime(realmRideRequest.getWaitingTime());
        rideRequest.setCustomerPictureId(realmRideRequest.getCustomerPictureId());
        rideRequest.setId(realmRideRequest.getId());
        rideRequest.setCorrelationId(realmRideRequest.getCorrelationId());
        rideRequest.setOrderedAt(realmRideRequest.getOrderedAt());
        rideRequest.setPartner(realmRideRequest.getPartner());
        rideRequest.setCreditCardLastDigits(realmRideRequest.getCreditCardLastDigits());
        rideRequest.setCreditCardType(realmRideRequest.getCreditCardType());
        // Voucher value is the last field copied; the request is then returned fully populated.
        rideRequest.setVoucherValue(realmRideRequest.getVoucherValue());

        return rideRequest;
    }

}
