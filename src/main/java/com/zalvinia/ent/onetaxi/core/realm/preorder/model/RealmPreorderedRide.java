/*
 * Stores one pre-ordered ride as a Realm database record, with Lombok's @Data generating its
 * getters, setters, equals, hashCode and toString.
 */
package com.zalvinia.ent.onetaxi.core.realm.preorder.model;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Data;

@Data
public class RealmPreorderedRide extends RealmObject {

    /**
     * Realm makes id the primary key, so two stored rides cannot share one id.
     */
    @PrimaryKey
    private String id;
    private String fleetId, orderedAt;
    private int originatedFrom;
    private String correlationId, fleetType, startTime, partner, jobIdentifier,
            creditCardLastDigits, creditCardType;
    private String rideId;
    private String customerId, customerName, customerPictureId, voucherId;
    private RealmCoordinate origin, destination;
    private String originAddress, destinationAddress;
    private String status;
    /**
     * Payment method, like originatedFrom, is kept as a plain int code.
     */
    private int paymentMethod;
    private double price, tip, voucherValue;
}
