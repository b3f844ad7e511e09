/*
 * Lists the stored fields of a saved place for Realm as getter and setter pairs. These are a name,
 * coordinates as two doubles, an address split into strings, an int icon and a boolean home flag.
 */
package io.realm;

public interface RealmFavouriteRealmProxyInterface {
    /**
     * The id is an int rather than the string ids used by the ride and profile contracts.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public int realmGet$icon();
    public void realmSet$icon(int value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public boolean realmGet$isHome();
    public void realmSet$isHome(boolean value);
}
