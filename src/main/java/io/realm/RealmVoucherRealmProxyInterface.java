/*
 * Describes a stored voucher for Realm through matching getter and setter pairs. It includes an
 * int value and type, a validity string, a boolean used flag and two lists of fleet data.
 */
package io.realm;

import com.zalvinia.ent.onetaxi.core.realm.common.model.RealmString;

public interface RealmVoucherRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * value is an int here, while the ride contracts hold voucherValue as a double.
     */
    public int realmGet$value();
    public void realmSet$value(int value);
    public String realmGet$pictureId();
    public void realmSet$pictureId(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$validUntil();
    public void realmSet$validUntil(String value);
    /**
     * Fleet ids and names are two separate RealmLists of RealmString objects, and nothing here
     * ties their lengths or order together.
     */
    public RealmList<RealmString> realmGet$fleetIds();
    public void realmSet$fleetIds(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$fleetNames();
    public void realmSet$fleetNames(RealmList<RealmString> value);
    public boolean realmGet$isUsed();
    public void realmSet$isUsed(boolean value);
}
