/*
 * Holds one customer's identity, address, contact details, language, picture and user type. The
 * Parcelable wrapper accesses these package-private fields directly.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.customer;

import com.zalvinia.ent.onetaxi.core.common.enums.Language;

import org.parceler.Parcel;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Data
@Parcel
public class CustomerProfile {

    String id;
    String street;
    String streetNumber;
    String city;
    String zip;
    String country;
    String favouriteCreditCardId;
    String email;
    String firstName;
    String lastName;
    String phoneNumber;
    Language language;
    String pictureId;
    int userType;

}
