/*
 * Customer profile held as plain strings, copied field by field from a RealmCustomer or left null
 * for Parcel reading.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.customer;

import com.zalvinia.ent.onetaxi.core.realm.customer.model.RealmCustomer;

import org.parceler.Parcel;

import lombok.Data;

@Data
@Parcel
public class Customer {

    /**
     * Package-private so Customer$$Parcelable can read and assign these fields directly.
     */
    String id;
    String userId;
    String firstName;
    String lastName;
    String street;
    String city;
    String zip;
    String userPictureId;

    /**
     * Required by Customer$$Parcelable.read, which creates the instance before filling its fields.
     */
    public Customer() {
    }

    public Customer(RealmCustomer realmCustomer) {
        this.id = realmCustomer.getId();
        this.userId = realmCustomer.getUserId();
        this.firstName = realmCustomer.getFirstName();
        this.lastName = realmCustomer.getLastName();
        this.street = realmCustomer.getStreet();
        this.city = realmCustomer.getCity();
        this.zip = realmCustomer.getZip();
        this.userPictureId = realmCustomer.getUserPictureId();
    }
}
