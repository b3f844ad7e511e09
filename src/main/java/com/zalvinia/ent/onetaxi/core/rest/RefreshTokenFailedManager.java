/*
 * Callback the authenticator invokes after clearing user data when a token refresh fails.
 */
package com.zalvinia.ent.onetaxi.core.rest;

public interface RefreshTokenFailedManager {
    void logout();
}
