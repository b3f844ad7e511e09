/*
 * Declares a paired getter and setter for each of six string address fields: city, country,
 * street, zip, street number and corner number.
 */
package io.realm;

public interface RealmAddressDataRealmProxyInterface {
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$streetNumber();
    public void realmSet$streetNumber(String value);
    public String realmGet$cornerNumber();
    public void realmSet$cornerNumber(String value);
}
