/*
 * Describes the accessor pairs Realm needs for a stored ride offer. Besides scalar fields for
 * price, distance, time, payment and promotion, it links to five other Realm objects: a
 * RealmCurrency, two RealmCoordinate endpoints and two RealmAddressData records. Each endpoint
 * also keeps a plain address string.
 */
package io.realm;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmAddressData;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCurrency;

public interface RealmRideOfferRealmProxyInterface {
    public String realmGet$referenceId();
    public void realmSet$referenceId(String value);
    public String realmGet$fleetId();
    public void realmSet$fleetId(String value);
    /**
     * Currency is a linked RealmCurrency object, stored apart from the double price.
     */
    public RealmCurrency realmGet$currency();
    public void realmSet$currency(RealmCurrency value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public double realmGet$rideDistance();
    public void realmSet$rideDistance(double value);
    public double realmGet$rideTime();
    public void realmSet$rideTime(double value);
    public int realmGet$paymentMethod();
    public void realmSet$paymentMethod(int value);
    public String realmGet$creditCardId();
    public void realmSet$creditCardId(String value);
    public String realmGet$promotionId();
    public void realmSet$promotionId(String value);
    public int realmGet$promotionType();
    public void realmSet$promotionType(int value);
    public RealmCoordinate realmGet$origin();
    public void realmSet$origin(RealmCoordinate value);
    public RealmCoordinate realmGet$destination();
    public void realmSet$destination(RealmCoordinate value);
    public String realmGet$originAddress();
    public void realmSet$originAddress(String value);
    public String realmGet$destinationAddress();
    public void realmSet$destinationAddress(String value);
    /**
     * The preorder flag is a primitive boolean that starts as false, and startTime is a string
     * that this contract does not tie to the flag.
     */
    public boolean realmGet$isPreorder();
    public void realmSet$isPreorder(boolean value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    /**
     * Each endpoint is stored three ways, as a coordinate link, an address string and a
     * RealmAddressData link, and nothing here keeps them in step.
     */
    public RealmAddressData realmGet$originAddressData();
    public void realmSet$originAddressData(RealmAddressData value);
    public RealmAddressData realmGet$destinationAddressData();
    public void realmSet$destinationAddressData(RealmAddressData value);
    public int realmGet$originatedFrom();
    public void realmSet$originatedFrom(int value);
    public String realmGet$signature();
    public void realmSet$signature(String value);
    /**
     * constantId is a boxed Long, so unlike the primitive fields it can be null, and unboxing it
     * without a check throws NullPointerException.
     */
    public Long realmGet$constantId();
    public void realmSet$constantId(Long value);
}
