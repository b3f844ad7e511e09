/*
 * Maps Favourite objects to and from RealmFavourite rows, and reads and deletes them through the
 * Realm instance inherited from BaseRealmService. convertToRealm assigns each new row a fresh id
 * from getNextId. findByCustomerId and remove filter rows by customerId, so one customer's
 * favourites stay separate from another's. Only remove opens its own write transaction.
 */
package com.zalvinia.ent.onetaxi.core.realm.favourite.service;

import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.favourite.model.RealmFavourite;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Favourite realm service
 */
public class FavouriteRealmService extends BaseRealmService<Favourite, RealmFavourite> {

    public FavouriteRealmService(Realm realm) {
        super(realm);
    }

    @Override
    protected RealmFavourite convertToRealm(Favourite favourite) {
        RealmFavourite realmFavourite = new RealmFavourite();
        // The id on the incoming Favourite is ignored; the row always gets the next free id, so
        // converting the same favourite twice gives two different ids.
        realmFavourite.setId(getNextId());
        realmFavourite.setCustomerId(favourite.getCustomerId());
        realmFavourite.setName(favourite.getName());
        realmFavourite.setStreet(favourite.getStreet());
        realmFavourite.setPostalCode(favourite.getPostalCode());
        realmFavourite.setCity(favourite.getCity());
        // With no location, latitude and longitude are left unset instead of failing on a null
        // LatLng.
        if (favourite.getLocation() != null) {
            realmFavourite.setLatitude(favourite.getLocation().getLatitude());
            realmFavourite.setLongitude(favourite.getLocation().getLongitude());
        }
        realmFavourite.setHome(favourite.isHome());
        realmFavourite.setIcon(favourite.getIcon());
        return realmFavourite;
    }

    @Override
    protected Favourite convertFromRealm(RealmFavourite realmFavourite) {
        Favourite favourite = new Favourite();
        favourite.setId(realmFavourite.getId());
        favourite.setCustomerId(realmFavourite.getCustomerId());
        favourite.setName(realmFavourite.getName());
        favourite.setStreet(realmFavourite.getStreet());
        favourite.setPostalCode(realmFavourite.getPostalCode());
        favourite.setCity(realmFavourite.getCity());
        // A LatLng is always built, even for a row saved without a location, so callers never
        // receive a null location here.
        favourite.setLocation(new LatLng(realmFavourite.getLatitude(), realmFavourite.getLongitude()));
        favourite.setHome(realmFavourite.isHome());
        favourite.setIcon(realmFavourite.getIcon());
        return favourite;
    }

    /**
     * Returns a list of favourites that corresponds to given customer
     */
    public List<Favourite> findByCustomerId(String customerId) {
        // "customerId" is matched by field name, so renaming that field in RealmFavourite breaks
        // this query without a compile error.
        RealmResults<RealmFavourite> realmFavourites = realm.where(RealmFavourite.class)
                .equalTo("customerId", customerId)
                .findAll();
        return realmFavourites != null ? convertFromRealm((List<RealmFavourite>) realmFavourites) : null;
    }

    /**
     * Remove a favourite from realm
     */
    public void remove(int id, String customerId) {
        // Both id and customerId must match, so a favourite belonging to another customer is not
        // removed; with no match nothing is deleted.
        RealmResults<RealmFavourite> persistedFavourite = realm.where(RealmFavourite.class)
                .equalTo("id", id)
                .equalTo("customerId", customerId)
                .findAll();
        // The query runs outside the transaction, but Realm requires the delete to happen inside
        // one.
        realm.beginTransaction();
        persistedFavourite.deleteAllFromRealm();
        realm.commitTransaction();
    }

    private int getNextId() {
        // Realm's max returns null when no rows exist, so the count check prevents a
        // NullPointerException. For example, stored ids 3 and 7 give 8, and an empty table gives
        // 1.
        if (realm.where(RealmFavourite.class).count() > 0) {
            return realm.where(RealmFavourite.class).max("id").intValue() + 1;
        } else {
            return 1;
        }
    }
}
