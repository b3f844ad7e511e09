/*
 * Maps CustomerProfile objects to RealmCustomer records and back, and reads or deletes the records
 * through the given Realm. Both conversions copy field by field, matching names, with two
 * exceptions. The picture moves between pictureId and userPictureId. The language is stored as its
 * enum name and restored with Language.createLanguageByName. userId is not part of the profile, so
 * records built here leave it null.
 */
package com.zalvinia.ent.onetaxi.core.realm.customer.service;

import com.zalvinia.ent.onetaxi.core.common.enums.Language;
import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.customer.model.RealmCustomer;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;

import io.realm.Realm;

/**
 * Keeps the logged-in customer's profile; one profile is stored at a time.
 */
public class CustomerRealmService extends BaseRealmService<CustomerProfile, RealmCustomer> {

    /**
     * The Realm must be used on the thread that opened it, as Realm requires.
     */
    public CustomerRealmService(Realm realm) {
        super(realm);
    }

    /**
     * The stored profile, or null when none is stored.
     */
    public CustomerProfile findProfile() {
        // findFirst takes whichever record comes first, so if several are stored only one of them
        // is returned.
        RealmCustomer realmCustomer = realm.where(RealmCustomer.class).findFirst();
        return realmCustomer != null ? convertFromRealm(realmCustomer) : null;
    }

    /**
     * Deletes the stored profile (logout).
     */
    public void remove() {
        // Realm writes must happen inside a transaction. This removes every RealmCustomer record,
        // including customers stored for a driver's ride, not only the profile.
        realm.beginTransaction();
        realm.delete(RealmCustomer.class);
        realm.commitTransaction();
    }

    @Override
    protected RealmCustomer convertToRealm(CustomerProfile profile) {
        // The new object is not yet stored; it is written only when the caller puts it in a
        // transaction.
        RealmCustomer realmCustomer = new RealmCustomer();
        realmCustomer.setId(profile.getId());
        realmCustomer.setFirstName(profile.getFirstName());
        realmCustomer.setLastName(profile.getLastName());
        realmCustomer.setEmail(profile.getEmail());
        realmCustomer.setPhoneNumber(profile.getPhoneNumber());
        realmCustomer.setStreet(profile.getStreet());
        realmCustomer.setStreetNumber(profile.getStreetNumber());
        realmCustomer.setCity(profile.getCity());
        realmCustomer.setZip(profile.getZip());
        realmCustomer.setCountry(profile.getCountry());
        // Stored by enum name; a null language stays unset.
        if (profile.getLanguage() != null) {
            realmCustomer.setLanguage(profile.getLanguage().name());
        }
        realmCustomer.setFavouriteCreditCardId(profile.getFavouriteCreditCardId());
        realmCustomer.setUserPictureId(profile.getPictureId());
        realmCustomer.setUserType(profile.getUserType());
        return realmCustomer;
    }

    @Override
    protected CustomerProfile convertFromRealm(RealmCustomer realmCustomer) {
        CustomerProfile profile = new CustomerProfile();
        // All values are copied into a plain profile, so the result stays usable after the record
        // or the Realm is closed.
        profile.setId(realmCustomer.getId());
        profile.setFirstName(realmCustomer.getFirstName());
        profile.setLastName(realmCustomer.getLastName());
        profile.setEmail(realmCustomer.getEmail());
        profile.setPhoneNumber(realmCustomer.getPhoneNumber());
        profile.setStreet(realmCustomer.getStreet());
        profile.setStreetNumber(realmCustomer.getStreetNumber());
        profile.setCity(realmCustomer.getCity());
        profile.setZip(realmCustomer.getZip());
        profile.setCountry(realmCustomer.getCountry());
        // Mirrors the null check on the way in: a record without a language leaves the profile's
        // language unset.
        if (realmCustomer.getLanguage() != null) {
            profile.setLanguage(Language.createLanguageByName(realmCustomer.getLanguage()));
        }
        profile.setFavouriteCreditCardId(realmCustomer.getFavouriteCreditCardId());
        profile.setPictureId(realmCustomer.getUserPictureId());
        profile.setUserType(realmCustomer.getUserType());
        return profile;
    }
}
