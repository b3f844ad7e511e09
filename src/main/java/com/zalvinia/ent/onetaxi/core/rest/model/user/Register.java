/*
 * Holds the registration fields with Lombok accessors. Nothing here checks that password and
 * confirmPassword match. language stays 0 until set, which is outside the listed numbers.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.user;

import lombok.Data;

/**
 * Registration body for POST user/{role}. facebookToken stays null for an e-mail account;
 * language is the number of the Language enum (1 DE, 2 FR, 3 IT, 4 EN).
 */
@Data
public class Register {

    private String userName;
    private String email;
    private String phoneNumber;
    private String firstName;
    private String lastName;
    private String password;
    private String confirmPassword;
    private String facebookToken;
    private String pictureId;
    private int language;
}
