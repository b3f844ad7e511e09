/*
 * Stores an authentication token record for Realm as getter and setter pairs. The snake_case names
 * of the first four fields match the members of an OAuth 2.0 token response. Issue and expiry
 * times are the only java.util.Date fields in these contracts, while roles and admin permissions
 * are strings.
 */
package io.realm;

import java.util.Date;

public interface RealmTokenRealmProxyInterface {
    public String realmGet$access_token();
    public void realmSet$access_token(String value);
    public String realmGet$token_type();
    public void realmSet$token_type(String value);
    /**
     * expires_in is a primitive int stored separately from the expires Date, and nothing here
     * keeps the two consistent.
     */
    public int realmGet$expires_in();
    public void realmSet$expires_in(int value);
    public String realmGet$refresh_token();
    public void realmSet$refresh_token(String value);
    public Date realmGet$issued();
    public void realmSet$issued(Date value);
    public Date realmGet$expires();
    public void realmSet$expires(Date value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$adminPermissions();
    public void realmSet$adminPermissions(String value);
    public String realmGet$adminRole();
    public void realmSet$adminRole(String value);
    public String realmGet$userRoles();
    public void realmSet$userRoles(String value);
    /**
     * permissions is a primitive int while adminPermissions is a string, so the two are
     * independent fields.
     */
    public int realmGet$permissions();
    public void realmSet$permissions(int value);
}
