/*
 * Defines an intent action string prefixed with the app's package, so it won't clash with other
 * apps' actions.
 */
package com.zalvinia.ent.onetaxi.core.common;

public class CustomActions {

    public static final String CLOSE_APP = "com.zalvinia.ent.onetaxi.CLOSE_APP";
}
