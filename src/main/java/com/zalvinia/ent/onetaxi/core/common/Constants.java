/*
 * Gathers the fixed values the app shares: role and API target names, grant type strings, a
 * deeplink, intent and bundle keys, and map, distance and timing limits. Each value is a
 * compile-time constant, so Java inlines it into the code that uses it, and changing a value means
 * rebuilding that code.
 */
package com.zalvinia.ent.onetaxi.core.common;

public class Constants {

    /**
     * Role and target-API names carry the same text, but they are separate constants, so a role
     * check and an API path can change independently.
     */
    public static final String CUSTOMER_ROLE = "customer";
    public static final String DRIVER_ROLE = "driver";
    public static final String CUSTOMER_TARGET_API = "customer";
    public static final String DRIVER_TARGET_API = "driver";

    public static final String TWITTER_KEY = "";
    public static final String TWITTER_SECRET = "";

    public static final String PASSWORD_GRANT_TYPE = "password";
    /**
     * The first two match the standard OAuth 2.0 grant type names.
     */
    public static final String REFRESH_TOKEN_GRANT_TYPE = "refresh_token";
    public static final String FACEBOOK_GRANT_TYPE = "fb_token";

    /**
     * A URI with scheme go-passenger and host preorders.
     */
    public static final String PASSENGER_PREORDERS_DEEPLINK_URL = "go-passenger://preorders";
    public static final String PASSENGER_PREORDERS_DEEPLINK_FLAG = "passengerPreordersDeeplink";

    public static final String BOOK_RIDE_REQUEST = "bookRideRequest";
    public static final String CUSTOMER_FIRST_VISIT_NAME = "customerFirstVisitName";

    public static final String DRIVER_RIDE_DETAILS = "driverRideDetails";

    public static final String RESULT_DATA_KEY = "RESULT_DATA_KEY";

    public static final String FETCH_HOME_ADDRESS = "FETCH_HOME_ADDRESS";
    public static final String FETCH_ADDRESS_RECEIVER = "FETCH_ADDRESS_RECEIVER";
    public static final String FETCH_ADDRESS_LATLNG = "FETCH_ADDRESS_LATLNG";
    /**
     * The key text is ADDRESS_ICON, not the constant's own name, so code must use this constant
     * rather than retype the name.
     */
    public static final String ADDRESS_DESTINATION = "ADDRESS_ICON";
    public static final String FAVOURITE_PLACE = "FAVOURITE_PLACE";

    /**
     * The key text here also differs from the constant's name.
     */
    public static final String EXTRAS_ACCESS_TOKEN = "EXTRAS_FACEBOOK_ACCESS_TOKEN";
    public static final String EXTRAS_EMAIL = "EXTRAS_EMAIL";
    public static final String EXTRAS_PICTURE = "EXTRAS_PICTURE";
    public static final String EXTRAS_FIRST_NAME = "EXTRAS_FIRST_NAME";
    public static final String EXTRAS_LAST_NAME = "EXTRAS_LAST_NAME";
    public static final String EXTRAS_LOCATION_STREET = "EXTRAS_LOCATION_STREET";
    public static final String EXTRAS_LOCATION_CITY = "EXTRAS_LOCATION_CITY";
    public static final String EXTRAS_LOCATION_ZIP = "EXTRAS_LOCATION_ZIP";
    public static final String EXTRAS_LOCATION_COUNTRY = "EXTRAS_LOCATION_COUNTRY";
    public static final String EXTRAS_NEW_JOB_PRICE = "EXTRAS_NEW_JOB_PRICE";
    /**
     * Unlike the other EXTRAS keys, these two use camel-case text.
     */
    public static final String EXTRAS_CREDIT_CARD = "creditCard";
    public static final String EXTRAS_CREDIT_CARD_IS_FAVOURITE = "creditCardIsFavourite";
    public static final String EXTRAS_FACEBOOK_ID = "EXTRAS_FACEBOOK_ID";

    public static final int DEFAULT_MAP_ZOOM = 15;
    public static final int DEFAULT_MAP_WIDTH = 5;
    /**
     * 15 * 60 gives 900 seconds.
     */
    public static final int PREORDER_IN_SECONDS = 15 * 60;

    /**
     * These two floats bound one range, from 1000 up to 50000. The int below is a separate
     * threshold.
     */
    public static final float NOT_FAR_FROM_HOME_MIN = 1000;
    public static final float NOT_FAR_FROM_HOME_MAX = 50000;
    public static final int NEAR_ADDRESS_DISTANCE = 400;

    /**
     * It is declared long, and 30 * 1000 gives 30000 milliseconds.
     */
    public static final long ACCEPT_JOB_DURATION = 30 * 1000; // 30 seconds
}
