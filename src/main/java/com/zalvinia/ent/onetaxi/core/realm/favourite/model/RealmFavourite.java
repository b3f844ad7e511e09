/*
 * Realm model for a customer's saved place: its address parts, coordinates, a home flag and an int
 * icon, keyed by an int id.
 */
package com.zalvinia.ent.onetaxi.core.realm.favourite.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Data;

@Data
public class RealmFavourite extends RealmObject {

    @PrimaryKey private int id;
    private String customerId;
    private String name;
    private String street;
    private String postalCode;
    private String city;
    private double latitude;
    private double longitude;
    private boolean isHome;
    private int icon;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public RealmFavourite() {
    }

    public RealmFavourite(int id, String customerId, String name, String street, String postalCode, String city, double latitude, double longitude, boolean isHome, int icon) {
        this.id = id;
        this.customerId = customerId;
        this.name = name;
        this.street = street;
        this.postalCode = postalCode;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isHome = isHome;
        this.icon = icon;
    }
}
