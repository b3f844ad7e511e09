/*
 * Holds passenger-side flags and values behind static accessors that read and write through the
 * inherited Preferences helpers, each under one of the key strings below. The booleans cover first
 * visits, the driver-coming reminder, confirmation prompts and ride state. The feedback type is
 * kept as its integer id, the current ride request as an object and the last ride job identifier
 * as a string. clearPassengerPreferences resets user data and the stored ride request.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.preferences;

import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.enums.FeedbackType;

public class PassengerPreferences extends Preferences {

    /**
     * Each key string equals its constant name, and the setter and getter of a value both use it,
     * so changing a string means values written under the old string are no longer read back.
     */
    private static final String CUSTOMER_FIRST_VISIT = "CUSTOMER_FIRST_VISIT";
    private static final String CUSTOMER_REGISTERED_FIRST_VISIT = "CUSTOMER_REGISTERED_FIRST_VISIT";
    private static final String PASSENGER_COMING_REMINDER_ACTIVE = "PASSENGER_COMING_REMINDER_ACTIVE";
    private static final String ASK_CONFIRM_ORDER = "ASK_CONFIRM_ORDER";
    private static final String ASK_CONFIRM_CALL_DRIVER = "ASK_CONFIRM_CALL_DRIVER";
    private static final String AUTO_POSITION_UPDATE = "AUTO_POSITION_UPDATE";
    private static final String ASK_AVAILABLE_VOUCHER_FOR_FLEET = "ASK_AVAILABLE_VOUCHER_FOR_FLEET";
    private static final String ORIGIN_PICKED_MANUALLY = "ORIGIN_PICKED_MANUALLY";
    private static final String RIDE_BOOKED = "RIDE_BOOKED";
    private static final String FEEDBACK_TYPE = "FEEDBACK_TYPE";
    private static final String FEEDBACK_IS_SENDED = "FEEDBACK_IS_SENDED";
    private static final String CURRENT_RIDE_REQUEST = "CURRENT_RIDE_REQUEST";
    private static final String LAST_RIDE_JOB_IDENTIFIER = "LAST_RIDE_JOB_IDENTIFIER";

    public static boolean getCustomerFirstVisit() {
        // Passes true as the second argument to getBoolean, as the four user-setting reads below
        // also do, whereas getCustomerRegisteredFirstVisit and getPassengerComingReminderActive
        // call the one-argument form.
        return getBoolean(CUSTOMER_FIRST_VISIT, true);
    }

    public static void setCustomerFirstVisit(boolean show) {
        setBoolean(CUSTOMER_FIRST_VISIT, show);
    }

    public static boolean getCustomerRegisteredFirstVisit() {
        return getBoolean(CUSTOMER_REGISTERED_FIRST_VISIT);
    }

    public static void setCustomerRegisteredFirstVisit(boolean show) {
        setBoolean(CUSTOMER_REGISTERED_FIRST_VISIT, show);
    }

    public static boolean getPassengerComingReminderActive() {
        return getBoolean(PASSENGER_COMING_REMINDER_ACTIVE);
    }

    public static void setPassengerComingReminderActive(boolean active) {
        setBoolean(PASSENGER_COMING_REMINDER_ACTIVE, active);
    }

    /*
     * USER SETTINGS
     */

    public static boolean getAskConfirmOrder() {
        return getBoolean(ASK_CONFIRM_ORDER, true);
    }

    public static void setAskConfirmOrder(boolean askConfirmOrder) {
        setBoolean(ASK_CONFIRM_ORDER, askConfirmOrder);
    }

    public static boolean getAskConfirmCallDriver() {
        return getBoolean(ASK_CONFIRM_CALL_DRIVER, true);
    }

    public static void setAskConfirmCallDriver(boolean askConfirmCallDriver) {
        setBoolean(ASK_CONFIRM_CALL_DRIVER, askConfirmCallDriver);
    }

    public static boolean getAskAvailableVoucherForFleet() {
        return getBoolean(ASK_AVAILABLE_VOUCHER_FOR_FLEET, true);
    }

    public static void setAskAvailableVoucherForFleet(boolean askVoucher) {
        setBoolean(ASK_AVAILABLE_VOUCHER_FOR_FLEET, askVoucher);
    }

    public static boolean getAutoPositionUpdate() {
        return getBoolean(AUTO_POSITION_UPDATE, true);
    }

    public static void setAutoPositionUpdate(boolean active) {
        setBoolean(AUTO_POSITION_UPDATE, active);
    }

    /*
     * OTHERS
     */
    public static boolean getOriginPickedManually() {
        return getBoolean(ORIGIN_PICKED_MANUALLY, false);
    }

    public static void setOriginPickedManually(boolean originPickedManually) {
        setBoolean(ORIGIN_PICKED_MANUALLY, originPickedManually);
    }

    public static boolean getRideBooked() {
        return getBoolean(RIDE_BOOKED, false);
    }

    public static void setRideBooked(boolean rideBooked) {
        setBoolean(RIDE_BOOKED, rideBooked);
    }

    /*
     * FEEDBACK_TYPE
     */
    public static void setFeedbackType(FeedbackType feedbackType) {
        // Stores the enum as its getId() value, so a null feedbackType throws NullPointerException
        // here, and getFeedbackType must map the same integers back.
        setInteger(FEEDBACK_TYPE, feedbackType.getId());
    }

    public static FeedbackType getFeedbackType() {
        // Turns the stored integer back into a FeedbackType through FeedbackType.valueOf, passing
        // 1 as the second argument to getInteger.
        return FeedbackType.valueOf(getInteger(FEEDBACK_TYPE, 1));
    }

    public static void setFeedbackIsSended(Boolean isSended) {
        setBoolean(FEEDBACK_IS_SENDED, isSended);
    }

    public static Boolean getFeedbackIsSended() {
        return getBoolean(FEEDBACK_IS_SENDED, false);
    }

    /*
     * SAVED REQUEST CART
     */
    public static void setCurrentRideRequest(RideRequest currentRideRequest) {
        setObject(CURRENT_RIDE_REQUEST, currentRideRequest);
    }

    public static RideRequest getCurrentRideRequest() {
        // getObject returns Object, so the result is cast to RideRequest, with RideRequest.class
        // passed alongside the key.
        return (RideRequest) getObject(CURRENT_RIDE_REQUEST, RideRequest.class);
    }

    /**
     * LAST RIDE JOB IDENTIFIER
     */
    public static void setLastRideJobIdentifier(String identifier) {
        setString(LAST_RIDE_JOB_IDENTIFIER, identifier);
    }

    public static String getLastRideJobIdentifier() {
        return getString(LAST_RIDE_JOB_IDENTIFIER);
    }

    /*
    CLEAR
     */
    public static void clearPassengerPreferences() {
        // Runs clearUserData first and then writes null for the ride request, so this method
        // resets the ride request whichever keys clearUserData itself covers.
        clearUserData();
        setCurrentRideRequest(null);
    }
}
