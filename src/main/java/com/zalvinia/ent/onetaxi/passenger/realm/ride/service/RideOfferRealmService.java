/*
 * Package-private Realm mapper for RideOffer, used by PassengerJobRealmService to convert the
 * offer nested in a job. Conversion is field by field in both directions. Coordinates, currency
 * and address data go through dedicated converters, and the remaining values are copied as they
 * are. Both directions return null for null input, so an absent offer round-trips as null. It also
 * offers a lookup of the stored offer and a clear of all offer rows.
 */
package com.zalvinia.ent.onetaxi.passenger.realm.ride.service;

import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.ride.converter.RealmAddressDataConverter;
import com.zalvinia.ent.onetaxi.core.realm.ride.converter.RealmCoordinateConverter;
import com.zalvinia.ent.onetaxi.core.realm.ride.converter.RealmCurrencyConverter;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.dictionary.VoucherType;

import io.realm.Realm;

class RideOfferRealmService extends BaseRealmService<RideOffer, RealmRideOffer> {

    private RealmCoordinateConverter coordinateConverter;
    private RealmCurrencyConverter currencyConverter;
    private RealmAddressDataConverter addressDataConverter;

    /**
     * Each service instance builds its own converters; they are the only state besides the Realm
     * given to super.
     */
    RideOfferRealmService(Realm realm) {
        super(realm);
        coordinateConverter = new RealmCoordinateConverter();
        currencyConverter = new RealmCurrencyConverter();
        addressDataConverter = new RealmAddressDataConverter();
    }

    /**
     * Looks up the row whose constantId is 1 and returns it converted, or null when no such row
     * exists.
     */
    public RideOffer getRideOffer() {
        RealmRideOffer rideOffer = realm
                .where(realmClass)
                .equalTo("constantId", 1l)
                .findFirst();

        return rideOffer != null ? convertFromRealm(rideOffer) : null;
    }

    /**
     * Removes every RealmRideOffer row in one transaction.
     */
    public void remove() {
        realm.beginTransaction();
        realm.delete(RealmRideOffer.class);
        realm.commitTransaction();
    }

    @Override
    protected RealmRideOffer convertToRealm(RideOffer rideOffer) {

        // Returning null lets PassengerJobRealmService pass a missing offer straight through to
        // setRideOffer.
        if (rideOffer == null) return null;

        RealmRideOffer realmRideOffer = new RealmRideOffer();

        realmRideOffer.setFleetId(rideOffer.getFleetId());
        realmRideOffer.setCreditCardId(rideOffer.getCreditCardId());
        // Origin and destination go through the coordinate converter rather than being copied,
        // since Realm stores its own coordinate type.
        realmRideOffer.setOrigin(coordinateConverter.convertCoordinateToRealm(rideOffer.getOrigin()));
        realmRideOffer.setDestination(coordinateConverter.convertCoordinateToRealm(rideOffer.getDestination()));
        // Price, times, distance, addresses, payment method, signature, preorder flag and
        // reference id are copied unchanged; convertFromRealm copies them back in the same order.
        realmRideOffer.setPrice(rideOffer.getPrice());
        // Currency is mapped to its Realm form by the currency converter and mapped back by
        // convertCurrencyFromRealm.
        realmRideOffer.setCurrency(currencyConverter.convertCurrencyToRealm(rideOffer.getCurrency()));
        realmRideOffer.setStartTime(rideOffer.getStartTime());
        realmRideOffer.setRideDistance(rideOffer.getRideDistance());
        realmRideOffer.setRideTime(rideOffer.getRideTime());
        realmRideOffer.setOriginAddress(rideOffer.getOriginAddress());
        realmRideOffer.setDestinationAddress(rideOffer.getDestinationAddress());
        realmRideOffer.setOriginatedFrom(rideOffer.getOriginatedFrom());
        realmRideOffer.setPaymentMethod(rideOffer.getPaymentMethod());
        realmRideOffer.setSignature(rideOffer.getSignature());
        realmRideOffer.setPreorder(rideOffer.isPreorder());
        realmRideOffer.setReferenceId(rideOffer.getReferenceId());
        // Address data for both ends is converted by the address converter, mirrored at the
        // matching lines of convertFromRealm.
        realmRideOffer.setOriginAddressData(addressDataConverter.convertAddressDataToRealm(rideOffer.getOriginAddressData()));
        realmRideOffer.setDestinationAddressData(addressDataConverter.convertAddressDataToRealm(rideOffer.getDestinationAddressData()));
        realmRideOffer.setPromotionId(rideOffer.getPromotionId());
        // Promotion type is stored as its getValue(); when it is null the Realm field is left
        // unset.
        if (rideOffer.getPromotionType() != null) realmRideOffer.setPromotionType(rideOffer.getPromotionType().getValue());

        return realmRideOffer;
    }

    @Override
    protected RideOffer convertFromRealm(RealmRideOffer realmRideOffer) {

        // Null input gives null output, matching convertToRealm.
        if (realmRideOffer == null) return null;

        RideOffer rideOffer = new RideOffer();
        rideOffer.setFleetId(realmRideOffer.getFleetId());
        rideOffer.setCreditCardId(realmRideOffer.getCreditCardId());
        rideOffer.setOrigin(coordinateConverter.convertCoordinateFromRealm(realmRideOffer.getOrigin()));
        rideOffer.setDestination(coordinateConverter.convertCoordinateFromRealm(realmRideOffer.getDestination()));
        rideOffer.setPrice(realmRideOffer.getPrice());
        rideOffer.setCurrency(currencyConverter.convertCurrencyFromRealm(realmRideOffer.getCurrency()));
        rideOffer.setStartTime(realmRideOffer.getStartTime());
        rideOffer.setRideDistance(realmRideOffer.getRideDistance());
        rideOffer.setRideTime(realmRideOffer.getRideTime());
        rideOffer.setOriginAddress(realmRideOffer.getOriginAddress());
        rideOffer.setDestinationAddress(realmRideOffer.getDestinationAddress());
        rideOffer.setOriginatedFrom(realmRideOffer.getOriginatedFrom());
        rideOffer.setPaymentMethod(realmRideOffer.getPaymentMethod());
        rideOffer.setSignature(realmRideOffer.getSignature());
        rideOffer.setPreorder(realmRideOffer.isPreorder());
        rideOffer.setReferenceId(realmRideOffer.getReferenceId());
        // Each converter call here is the inverse of the one used for the same field in
        // convertToRealm, so a field added to one direction must be added to the other.
        rideOffer.setOriginAddressData(addressDataConverter.convertAddressDataFromRealm(realmRideOffer.getOriginAddressData()));
        rideOffer.setDestinationAddressData(addressDataConverter.convertAddressDataFromRealm(realmRideOffer.getDestinationAddressData()));
        rideOffer.setPromotionId(realmRideOffer.getPromotionId());
        rideOffer.setPromotionType(VoucherType.valueOf(realmRideOffer.getPromotionType()));

        return rideOffer;
    }
}
