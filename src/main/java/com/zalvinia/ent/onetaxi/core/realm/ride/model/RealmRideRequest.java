/*
 * Persists one ride request in Realm, holding customer, fleet, card, route, pricing and timing
 * fields; Lombok's @Data generates the getters, setters, equals, hashCode and toString used to
 * fill and read it.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import lombok.Data;

@Data
public class RealmRideRequest extends RealmObject {
    /**
     * Defaults to 1, so unless a caller sets another value every instance shares one primary key,
     * and Realm keeps at most one row per key.
     */
    @PrimaryKey
    private Long constantId = 1L;

    @Index
    private String customerId;
    private String customerName;

    @Index
    private String fleetId;
    private String fleetName;
    private int fleetType;

    @Index
    private String creditCardId;

    private RealmCoordinate origin;
    private RealmCoordinate destination;

    private double rideDistance;
    private double rideTime;
    private double price;

    private int paymentMethod;
    private String originAddress;
    private String destinationAddress;
    private boolean isPreorder;
    private String jobIdentifier;
    private String startTime;
    private double waitingTime;
    private String customerPictureId;
    private String id;
    private String correlationId;
    private String orderedAt;
    private String partner;
    private String creditCardLastDigits;
    private String creditCardType;
    private double voucherValue;
}
