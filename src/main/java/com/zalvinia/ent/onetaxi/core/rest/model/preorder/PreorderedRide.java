/*
 * Holds one preordered ride's booking, customer, payment, route and status data. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString, and @Parcel lets Parceler move the ride
 * through Android parcels.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.preorder;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;

import java.io.Serializable;

import lombok.Data;

import org.parceler.Parcel;

@Parcel
@Data
public class PreorderedRide implements Serializable {

    /**
     * PreorderedRide$$Parcelable reads and writes these fields by string name. Renaming, adding or
     * removing a field here needs the same change in both its write and read methods.
     */
    private String fleetId;
    private String orderedAt;
    private int originatedFrom;
    private String correlationId;
    private FleetType fleetType;
    private String startTime;
    private String partner;
    private String jobIdentifier;
    private String creditCardLastDigits;
    private String creditCardType;
    private String rideId;
    private String customerId;
    private String customerName;
    private String customerPictureId;
    private String voucherId;
    private Coordinate origin;
    private Coordinate destination;
    private String originAddress;
    private String destinationAddress;
    private RideStatus status;
    private int paymentMethod;
    private double price;
    private double tip;
    private String id;
    private double voucherValue;
}
