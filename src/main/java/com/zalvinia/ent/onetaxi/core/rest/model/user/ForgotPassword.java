/*
 * Holds a user name and an e-mail address, with Lombok accessors and equality.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.user;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The all-args constructor takes userName first, then email, following field order.
 */
@Data
@AllArgsConstructor
public class ForgotPassword {

    private String userName;
    private String email;
}
