/*
 * Describes the persisted fields of a driver profile as matching realmGet$/realmSet$ pairs for
 * Realm. The two request counters are primitive ints, and every identity, contact, address,
 * banking, license and picture field is a string. The uploaded documents are held as a to-many
 * RealmList of RealmDriverDocument objects. This profile is the type the customer ride contract
 * links to as its driver.
 */
package io.realm;

import com.zalvinia.ent.onetaxi.core.realm.driver.model.RealmDriverDocument;

public interface RealmDriverProfileRealmProxyInterface {
    /**
     * Notified and accepted request counts are primitive ints, so a profile with no recorded
     * requests reads zero rather than null.
     */
    public int realmGet$notifiedRequests();
    public void realmSet$notifiedRequests(int value);
    public int realmGet$acceptedRequests();
    public void realmSet$acceptedRequests(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phoneNumber();
    public void realmSet$phoneNumber(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$streetNumber();
    public void realmSet$streetNumber(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$iban();
    public void realmSet$iban(String value);
    public String realmGet$licenseId();
    public void realmSet$licenseId(String value);
    public String realmGet$pictureId();
    public void realmSet$pictureId(String value);
    /**
     * Documents form a to-many RealmList, and the setter takes a whole list. On a managed object
     * the getter returns a live list that reflects later writes.
     */
    public RealmList<RealmDriverDocument> realmGet$documents();
    public void realmSet$documents(RealmList<RealmDriverDocument> value);
}
