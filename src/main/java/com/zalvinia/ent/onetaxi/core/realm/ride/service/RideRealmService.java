/*
 * Stores and reads back a ride in a local Realm database, converting between the REST Ride model
 * and the persisted RealmRide. convertToRealm copies the ride's fields into a new RealmRide,
 * turning enums into stored strings and passing the path points, origin and destination through a
 * RealmCoordinateConverter; convertFromRealm reverses each step. getRide finds the stored ride
 * whose constantId is 1 and converts it. remove deletes every stored RealmRide in one write
 * transaction. The Realm given at construction goes to the base class, and the query and the
 * delete both run against it.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.service;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.ride.converter.RealmCoordinateConverter;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRide;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RideRealmService extends BaseRealmService<Ride, RealmRide> {

    /**
     * One converter instance serves both directions, for the path points and for the origin and
     * destination.
     */
    private RealmCoordinateConverter coordinateConverter;

    public RideRealmService(Realm realm) {
        super(realm);
        coordinateConverter = new RealmCoordinateConverter();
    }

    public Ride getRide() {
        // findFirst yields null when no RealmRide has constantId 1, for example right after
        // remove(), so callers receive null rather than an exception.
        RealmRide realmModel = realm.where(realmClass).equalTo("constantId", 1L).findFirst();
        if (realmModel != null) {
            return convertFromRealm(realmModel);
        }
        return null;
    }

    public void remove() {
        // Realm accepts writes only inside a transaction; delete(RealmRide.class) clears every
        // RealmRide, so a following getRide() returns null.
        realm.beginTransaction();
        realm.delete(RealmRide.class);
        realm.commitTransaction();
    }

    /**
     * Builds a new RealmRide that is not yet managed by the Realm; nothing is written to the
     * database here, and a null ride gives null.
     */
    @Override
    public RealmRide convertToRealm(Ride model) {
        if (model == null) {
            return null;
        } else {
            RealmRide realmModel = new RealmRide();
            realmModel.setFleetId(model.getFleetId());
            realmModel.setFleetName(model.getFleetName());
            // The fleet type must not be null, because getValue() is called on it directly; the
            // status below has the same requirement because name() is called on it.
            realmModel.setFleetType(model.getFleetType().getValue());
            realmModel.setOperatorId(model.getOperatorId());
            realmModel.setOperatorName(model.getOperatorName());
            realmModel.setVehicleId(model.getVehicleId());
            realmModel.setVehicleApprovalNumber(model.getVehicleApprovalNumber());
            realmModel.setVehicleLicensePlate(model.getVehicleLicensePlate());
            realmModel.setVehicleType(model.getVehicleType());
            realmModel.setDriverId(model.getDriverId());
            realmModel.setDriverName(model.getDriverName());
            realmModel.setCreditCardId(model.getCreditCardId());
            realmModel.setAcceptedAt(model.getAcceptedAt());
            realmModel.setStartedAt(model.getStartedAt());
            realmModel.setCompletedAt(model.getCompletedAt());
            realmModel.setLastRemindedAt(model.getLastRemindedAt());
            realmModel.setOriginatedFrom(model.getOriginatedFrom());
            realmModel.setRideDistance(model.getRideDistance());
            realmModel.setWaitingTime(model.getWaitingTime());
            realmModel.setRideTime(model.getRideTime());
            realmModel.setEffectiveRideTime(model.getEffectiveRideTime());
            // A null or empty coordinate list becomes an empty RealmList, so the stored ride never
            // holds a null list; three input points become three RealmCoordinates in the same
            // order.
            RealmList<RealmCoordinate> coordinates = new RealmList<>();
            if (CollectionUtils.isNotEmpty(model.getCoordinates())) {
                for (Coordinate coordinate: model.getCoordinates()) {
                    coordinates.add(coordinateConverter.convertCoordinateToRealm(coordinate));
                }
            }
            realmModel.setCoordinates(coordinates);
            realmModel.setAdminComment(model.getAdminComment());
            realmModel.setDriverPictureId(model.getDriverPictureId());
            realmModel.setDriverRating(model.getDriverRating());
            realmModel.setJobIdentifier(model.getJobIdentifier());
            realmModel.setRideId(model.getRideId());
            realmModel.setCustomerId(model.getCustomerId());
            realmModel.setCustomerName(model.getCustomerName());
            realmModel.setCustomerPictureId(model.getCustomerPictureId());
            realmModel.setVoucherId(model.getVoucherId());
            realmModel.setVoucherValue(model.getVoucherValue());
            realmModel.setOrigin(coordinateConverter.convertCoordinateToRealm(model.getOrigin()));
            realmModel.setDestination(coordinateConverter.convertCoordinateToRealm(model.getDestination()));
            realmModel.setOriginAddress(model.getOriginAddress());
            realmModel.setDestinationAddress(model.getDestinationAddress());
            // The status is stored as its constant name, which lets RideStatus.valueOf in
            // convertFromRealm restore the same constant.
            realmModel.setStatus(model.getStatus().name());
            realmModel.setPaymentMethod(model.getPaymentMethod());
            realmModel.setPrice(model.getPrice());
            realmModel.setId(model.getId());
            return realmModel;
        }
    }

    /**
     * Returns a plain Ride built field by field from the stored object; a null RealmRide gives
     * null.
     */
    @Override
    public Ride convertFromRealm(RealmRide realmModel) {
        if (realmModel == null) {
            return null;
        } else {
            Ride model = new Ride();
            model.setFleetId(realmModel.getFleetId());
            model.setFleetName(realmModel.getFleetName());
            model.setFleetType(FleetType.valueOf(realmModel.getFleetType()));
            model.setOperatorId(realmModel.getOperatorId());
            model.setOperatorName(realmModel.getOperatorName());
            model.setVehicleId(realmModel.getVehicleId());
            model.setVehicleApprovalNumber(realmModel.getVehicleApprovalNumber());
            model.setVehicleLicensePlate(realmModel.getVehicleLicensePlate());
            model.setVehicleType(realmModel.getVehicleType());
            model.setDriverId(realmModel.getDriverId());
            model.setDriverName(realmModel.getDriverName());
            model.setCreditCardId(realmModel.getCreditCardId());
            model.setAcceptedAt(realmModel.getAcceptedAt());
            model.setStartedAt(realmModel.getStartedAt());
            model.setCompletedAt(realmModel.getCompletedAt());
            model.setLastRemindedAt(realmModel.getLastRemindedAt());
            model.setOriginatedFrom(realmModel.getOriginatedFrom());
            model.setRideDistance(realmModel.getRideDistance());
            model.setWaitingTime(realmModel.getWaitingTime());
            model.setRideTime(realmModel.getRideTime());
            model.setEffectiveRideTime(realmModel.getEffectiveRideTime());
            // Mirrors convertToRealm: missing or empty stored coordinates give an empty ArrayList,
            // never null, and the stored order is kept.
            List<Coordinate> coordinates = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(realmModel.getCoordinates())) {
                for (RealmCoordinate coordinate: realmModel.getCoordinates()) {
                    coordinates.add(coordinateConverter.convertCoordinateFromRealm(coordinate));
                }
            }
            model.setCoordinates(coordinates);
            model.setAdminComment(realmModel.getAdminComment());
            model.setDriverPictureId(realmModel.getDriverPictureId());
            model.setDriverRating(realmModel.getDriverRating());
            model.setJobIdentifier(realmModel.getJobIdentifier());
            model.setRideId(realmModel.getRideId());
            model.setCustomerId(realmModel.getCustomerId());
            model.setCustomerName(realmModel.getCustomerName());
            model.setCustomerPictureId(realmModel.getCustomerPictureId());
            model.setVoucherId(realmModel.getVoucherId());
            model.setVoucherValue(realmModel.getVoucherValue());
            model.setOrigin(coordinateConverter.convertCoordinateFromRealm(realmModel.getOrigin()));
            model.setDestination(coordinateConverter.convertCoordinateFromRealm(realmModel.getDestination()));
            model.setOriginAddress(realmModel.getOriginAddress());
            model.setDestinationAddress(realmModel.getDestinationAddress());
            // RideStatus.valueOf throws IllegalArgumentException when the stored string names no
            // constant, and NullPointerException when it is null.
            model.setStatus(RideStatus.valueOf(realmModel.getStatus()));
            model.setPaymentMethod(realmModel.getPaymentMethod());
            model.setPrice(realmModel.getPrice());
            model.setId(realmModel.getId());
            return model;
        }
    }

}
