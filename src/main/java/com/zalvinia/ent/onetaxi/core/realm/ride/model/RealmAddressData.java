/*
 * Stores an address as six plain strings. Equality and hashing use only these fields, not
 * RealmObject state.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.model;

import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Setter
@Getter
public class RealmAddressData extends RealmObject {
    private String country;
    private String zip;
    private String city;
    private String street;
    private String streetNumber;
    private String cornerNumber;
}
