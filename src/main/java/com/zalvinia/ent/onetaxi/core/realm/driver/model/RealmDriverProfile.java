/*
 * Realm record of a driver profile with Lombok accessors. Unlike RealmCustomer it has no primary
 * key, so Realm does not enforce one record per id.
 */
package com.zalvinia.ent.onetaxi.core.realm.driver.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Stored driver profile; the language is kept by its name and the picture by its id.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RealmDriverProfile extends RealmObject {

    /**
     * These counters hold 0 until they are set.
     */
    private int notifiedRequests;
    private int acceptedRequests;
    private String id;
    private String userId;
    private String userName;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String language;
    private String street;
    private String streetNumber;
    private String zip;
    private String city;
    private String country;
    private String companyName;
    private String iban;
    private String licenseId;
    private String pictureId;
    /**
     * Documents are separate records linked from this list; deleting the profile does not by
     * itself delete them.
     */
    private RealmList<RealmDriverDocument> documents;
}
