/*
 * Holds a driver's address, company, contact, login, bank and document data as a mutable bean,
 * whose getters, setters, equals, hashCode and toString are generated by Lombok's @Data; it
 * implements Serializable so instances can pass through Java serialization.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.driver;

import com.zalvinia.ent.onetaxi.core.common.enums.Language;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DriverProfile implements Serializable {

    private String id;

    private String street;
    private String streetNumber;
    private String city;
    private String zip;
    private String country;

    private String companyName;

    /**
     * These counters are primitive ints, so they default to 0 and can never be null.
     */
    private int notifiedRequests;
    private int acceptedRequests;

    private String licenseId;
    private List<Document> documents;

    private String email;
    private String firstName;
    private String lastName;
    private String userId;
    private String userName;
    private String iban;
    private String phoneNumber;
    private Language language;
    private String pictureId;
}
