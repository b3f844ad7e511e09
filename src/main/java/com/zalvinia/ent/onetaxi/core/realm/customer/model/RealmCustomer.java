/*
 * Realm record of a customer keyed by id. Lombok supplies the accessors, an equals/hashCode that
 * leaves out RealmObject state, and the no-args constructor Realm needs. The Customer constructor
 * copies only the ids, names, street, city, zip and picture id. Email, phone, street number,
 * country, language, favourite card and userType keep their defaults of null or 0.
 */
package com.zalvinia.ent.onetaxi.core.realm.customer.model;

import com.zalvinia.ent.onetaxi.core.rest.model.customer.Customer;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Stored customer: the logged-in passenger's profile (CustomerRealmService) or the customer of a
 * driver's ride. The picture id of both lives in userPictureId.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class RealmCustomer extends RealmObject {

    /**
     * Realm refuses a second record with an id that is already stored.
     */
    @PrimaryKey private String id;
    private String userId;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String street;
    private String streetNumber;
    private String city;
    private String zip;
    private String country;
    private String language;
    private String favouriteCreditCardId;
    private String userPictureId;
    private int userType;

    public RealmCustomer(Customer customer) {
        id = customer.getId();
        userId = customer.getUserId();
        firstName = customer.getFirstName();
        lastName = customer.getLastName();
        street = customer.getStreet();
        city = customer.getCity();
        zip = customer.getZip();
        userPictureId = customer.getUserPictureId();
    }
}
