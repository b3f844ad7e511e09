/*
 * Mutable Lombok data holder for the ride parameters of an offer request, without the price,
 * currency, payment and signature fields that RideOffer has.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.offer;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@Data
public class RideOfferRequest {
    /**
     * The all-args constructor takes the fields in this declaration order, so the grouping below
     * fixes its parameter order.
     */
    private String fleetId;

    private Coordinate origin;
    private String originAddress;
    private AddressData originAddressData;

    private Coordinate destination;
    private String destinationAddress;
    private AddressData destinationAddressData;
    private int originatedFrom;
    private double rideTime;
    private String startTime;
    private double rideDistance;
    private boolean isPreorder;
}
