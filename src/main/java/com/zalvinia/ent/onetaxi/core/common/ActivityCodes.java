/*
 * Shared codes that tag activity requests and their outcomes, so the sending and receiving sides
 * match on the same values.
 */
package com.zalvinia.ent.onetaxi.core.common;

public class ActivityCodes {

    public static final String REQUEST_CODE = "REQUEST_CODE";

    public static final int CAMERA_PICTURE_REQUEST = 12001;
    public static final int FILE_PICTURE_REQUEST = 12002;
    public static final int ORIGIN_LOCATION_REQUEST = 11001;
    public static final int DESTINATION_LOCATION_REQUEST = 11002;
    public static final int SBB_RIDE_REQUEST = 1301;

    /**
     * These result codes are distinct from every request code above.
     */
    public static final int RESULT_SAVE = 13001;
    public static final int RESULT_REMOVE = 13002;
}
