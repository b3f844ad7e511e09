/*
 * Mutable data holder for a priced ride offer. Lombok generates getters, setters, equals/hashCode,
 * toString, a no-arg constructor and an all-args constructor. The all-args constructor's
 * parameters follow the field declaration order, so reordering or inserting fields changes its
 * signature for every caller.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.offer;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.dictionary.VoucherType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class RideOffer {
    private String fleetId;
    private String creditCardId;
    private Coordinate origin;
    private Coordinate destination;
    private double price;
    private Currency currency;
    private String startTime;
    private double rideDistance;
    private double rideTime;
    private String originAddress;
    private String destinationAddress;
    private int originatedFrom;
    private int paymentMethod;
    private String signature;
    /**
     * Lombok names this boolean's accessors isPreorder() and setPreorder(), so bean-based tools
     * see a property called preorder.
     */
    private boolean isPreorder;
    private String referenceId;
    private AddressData originAddressData;
    private AddressData destinationAddressData;
    private String promotionId;
    private VoucherType promotionType;
}
