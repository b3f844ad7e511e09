/*
 * Holds an account's id, e-mail and names, with Lombok accessors and equality.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.user;

import lombok.Data;

/**
 * Account returned by the registration call; its id becomes the customer profile's id.
 */
@Data
public class User {

    private String id;
    private String email;
    private String firstName;
    private String lastName;
}
