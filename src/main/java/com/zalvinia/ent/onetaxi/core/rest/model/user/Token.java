/*
 * Field names copy the reply's keys, which is why the names mix snake_case and camelCase. Lombok
 * accessors follow them as written, for example getAccess_token and getExpires_in. The two int
 * fields default to 0 and the dates to null.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.user;

import java.util.Date;

import lombok.Data;

/**
 * OAuth answer of the token endpoint (login, Facebook login, refresh, SOB/TCS connect). Field names
 * are the JSON keys; TokenRealmService copies every field to and from RealmToken.
 */
@Data
public class Token {

    private String access_token;
    private String token_type;
    /**
     * Lifetime in seconds; issued and expires give the same span as absolute dates.
     */
    private int expires_in;
    private String refresh_token;
    private String userName;
    private String language;
    private String userRoles;
    private String adminRole;
    private String adminPermissions;
    private int permissions;
    private Date issued;
    private Date expires;
}
