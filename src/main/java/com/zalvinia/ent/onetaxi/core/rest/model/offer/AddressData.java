/*
 * Mutable holder of address parts as Strings, with Lombok-generated accessors, equals and
 * toString.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.offer;

import lombok.Data;

@Data
public class AddressData {
    private String country;
    private String zip;
    private String city;
    private String street;
    private String streetNumber;
    private String cornerNumber;
}
