package com.zalvinia.ent.onetaxi.core.realm.ride.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Data;

@Data
public class RealmRideOffer extends RealmObject {

    /**
     * The primary key defaults to 1, so every offer shares one key and saving with
     * copyToRealmOrUpdate replaces the stored offer, keeping at most one.
     */
    @PrimaryKey
    private Long constantId = 1L;

    private String fleetId;
    private String creditCardId;

    private RealmCoordinate origin;
    private RealmCoordinate destination;

    private double price;
    private RealmCurrency currency;

    private String startTime;
    private double rideDistance;
    private double rideTime;
    private String originAddress;
    private String destinationAddress;
    private int originatedFrom;

    private int paymentMethod;

    private String signature;
    private boolean isPreorder;
    private String referenceId;

    private RealmAddressData originAddressData;
    private RealmAddressData destinationAddressData;

    private String promotionId;
    private int promotionType;

}
