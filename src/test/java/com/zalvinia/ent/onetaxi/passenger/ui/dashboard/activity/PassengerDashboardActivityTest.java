/*
 * Exercises PassengerDashboardActivity in Robolectric against the backend from
 * AppTestSupport.start, with the location permission granted and the first-visit flag off.
 * openDashboard builds the activity and then reports a position at HB, so the pickup starts out
 * automatic. Helpers open SelectLocationActivity from the intent the dashboard started for a
 * result, drive its search or favourites strip, and hand the result back through receiveResult.
 * Tests check the route, fleets and offers the presenters load, and the call-driver, voucher-hint
 * and order-confirmation dialogs behind Go. They also cover booking feedback with its timer
 * service, preorders, and how later positions move or keep pickup and destination.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.app.DialogFragment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Route;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.FirebaseApp;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.location.activity.SelectLocationActivity;

import io.realm.Realm;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.dictionary.VoucherType;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.passenger.framework.service.RequestedRideTimerService;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment.PassengerOptionsFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.activity.BookRideFeedbackActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.time.Duration;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The dashboard: pickup and destination, fleets and offer, calling an offline driver, booking, preorder. */
@RunWith(RobolectricTestRunner.class)
public class PassengerDashboardActivityTest {

    /**
     * These positions are compared with equals against what the dashboard stores, so the search
     * results and favourites must carry exactly these values.
     */
    private static final LatLng HB = new LatLng(47.3779, 8.5403), PARADEPLATZ = new LatLng(47.3697, 8.5391),
            BELLEVUE = new LatLng(47.3667, 8.5450);

    /**
     * Kept so tests can drive the lifecycle (pause, stop, restart) after the activity is built.
     */
    private ActivityController<PassengerDashboardActivity> controller;
    private PassengerDashboardActivity dashboard;
    private BackendServer backend;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        backend = AppTestSupport.start();
        AppTestSupport.resetLocalBroadcasts();
        FirebaseApp.initializeApp(app); // Firebase's init provider's part
        PassengerPreferences.setCustomerFirstVisit(false);
        // Granted up front so the dashboard can ask for positions. The map-preview test denies it
        // again before building.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Opens the dashboard, then the device's first location fix arrives at Zürich HB. */
    private void openDashboard() {
        controller = Robolectric.buildActivity(PassengerDashboardActivity.class).setup();
        dashboard = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame that paced frames (log-in) left pending
        AppTestSupport.settle();
        // The first position arrives after the screen is up, so the pickup is set from it as an
        // automatic pickup.
        fix(HB);
    }

    private static void fix(LatLng position) {
        AppTestSupport.fix(position);
        // Settling after each position lets the listeners and any offer refresh finish before the
        // assertions run.
        AppTestSupport.settle();
    }

    /** Opens SelectLocationActivity the way the dashboard just started it. */
    private SelectLocationActivity selectLocation(IntentForResult started) {
        assertEquals(SelectLocationActivity.class.getName(), started.intent.getComponent().getClassName());
        // Built from the very intent the dashboard sent, so the screen receives the same extras it
        // would in the app.
        SelectLocationActivity screen = Robolectric.buildActivity(SelectLocationActivity.class, started.intent).setup().get();
        AppTestSupport.settle();
        return screen;
    }

    /** Hands the screen's result back to the dashboard, which asked for it. */
    private void returnResult(IntentForResult started, Activity screen) {
        assertTrue(screen.isFinishing());
        // Separately built activities do not pass results to each other, so the result code and
        // intent are delivered to the dashboard by hand, matched to the request in started.intent.
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppTestSupport.settle();
    }

    private IntentForResult tapDestination() {
        ViewGroup pager = dashboard.findViewById(R.id.passengerMain_destinationPager);
        // Clicking every child avoids depending on which child view holds page 0, since a pager's
        // children need not be in page order. Only one click starts an activity, so exactly one
        // intent is queued.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).findViewById(R.id.destinationHolder_icon).performClick(); // only page 0 opens the search
        }
        return shadowOf(dashboard).getNextStartedActivityForResult();
    }

    /** Searches in the SelectLocationActivity just started, picks the first place and returns it to the dashboard. */
    private void choose(IntentForResult started, String query) {
        SelectLocationActivity screen = selectLocation(started);
        AutoCompleteTextView field = screen.findViewById(R.id.selectLocation_searchPlaces);
        field.setText(query);
        // Suggestions arrive asynchronously. Once at least one is present, the first is chosen by
        // calling the click listener directly with position 0.
        AppTestSupport.waitFor(() -> field.getAdapter().getCount() > 0);
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        AppTestSupport.settle();
        // The picker icon confirms the chosen place and finishes the screen with its result.
        screen.findViewById(R.id.selectLocation_pickerIcon).performClick();
        returnResult(started, screen);
    }

    private void chooseDestination(String query) {
        choose(tapDestination(), query);
    }

    /**
     * Walks the view tree depth first for a TextView whose text equals text exactly. The loop
     * re-checks instanceof on each pass, so a leaf view skips it and returns false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Presses Go; returns the dialog it opened under that tag. */
    private DialogFragment go(String dialogTag) {
        dashboard.findViewById(R.id.passengerDashboard_goBtn).performClick();
        // The dialog is shown through a fragment transaction, so the looper is idled before the
        // lookup. A null result means Go opened no dialog under that tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) dashboard.getFragmentManager().findFragmentByTag(dialogTag);
    }

    private String text(int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    @Test
    public void pickupComesFromTheFixAndPickupAndDestinationFromSelectLocation() {
        // Stored before the dashboard opens, so the location screen's favourites strip lists this
        // favourite first.
        new FavouriteRealmService(Realm.getDefaultInstance()).addOrUpdateObject(
                new Favourite(0, Preferences.getCurrentUserId(), "Work", "Paradeplatz 8", "8001", "Zürich", PARADEPLATZ, false, 0));
        openDashboard();
        assertEquals(2, dashboard.getVerticalViewPager().getAdapter().getCount());
        assertNotNull(dashboard.getMap());
        // The pickup is HB because it came from the position report, not from a search.
        assertEquals(HB, dashboard.rideLocationManager.getStartLatLngLocation());

        chooseDestination("bellevue");
        assertEquals(BELLEVUE, dashboard.rideLocationManager.getDestinationLatLngLocation());

        // pickup: a search, emptied again (no suggestions left), then a favourite
        dashboard.findViewById(R.id.passengerMain_originIcon).performClick();
        IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        SelectLocationActivity screen = selectLocation(started);
        AutoCompleteTextView field = screen.findViewById(R.id.selectLocation_searchPlaces);
        field.setText("paradeplatz");
        // Exactly one suggestion appears for paradeplatz. Emptying the field must clear the list,
        // so the pick that follows comes from the favourites and not from a stale suggestion.
        AppTestSupport.waitFor(() -> field.getAdapter().getCount() == 1);
        field.setText("");
        AppTestSupport.waitFor(() -> field.getAdapter().getCount() == 0);
        screen.findViewById(R.id.favourites_grabber).performClick();
        ViewGroup favourites = screen.findViewById(R.id.favourite_viewPager);
        favourites.getChildAt(0).findViewById(R.id.favourite_cell).performClick();
        returnResult(started, screen);
        assertEquals(PARADEPLATZ, dashboard.rideLocationManager.getStartLatLngLocation());
        // A favourite chosen as pickup counts as picked manually; the last test shows that later
        // positions then leave it alone.
        assertTrue(PassengerPreferences.getOriginPickedManually());

        // the pickup search opens centred on the chosen pickup, not on the device's position
        dashboard.findViewById(R.id.passengerMain_originIcon).performClick();
        screen = selectLocation(shadowOf(dashboard).getNextStartedActivityForResult());
        // The camera target is the manual pickup, not HB where the device still is.
        assertEquals(PARADEPLATZ, screen.getMap().getCameraPosition().target);
    }

    /** A first start: the location permission is granted after the map is ready, and the map's picture still shows. */
    @Test
    public void theMapShowsOnceLocationIsAllowedAfterItWasReady() {
        // Denied before building, so the dashboard starts without location and the preview image
        // stays empty.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        dashboard = Robolectric.buildActivity(PassengerDashboardActivity.class).setup().get();
        AppTestSupport.settle();
        assertNull(((ImageView) dashboard.findViewById(R.id.passengerDashboard_mapPreview)).getDrawable());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The activity's own callback is called directly with a grant, as the system would call it
        // after the prompt.
        dashboard.onRequestPermissionsResult(10001, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        AppTestSupport.settle();
        // Granting after the map was ready must still produce the preview drawable.
        assertNotNull("the map's picture shows", ((ImageView) dashboard.findViewById(R.id.passengerDashboard_mapPreview)).getDrawable());
    }

    @Test
    public void aDestinationShowsTheRouteTheFleetsNearThePickupAndTheOfferOfTheShownFleet() {
        openDashboard();
        chooseDestination("bellevue");
        ViewPager fleets = dashboard.findViewById(R.id.passengerMain_fleetPager);
        // Four fleets are found near the pickup. Page 0 is City Taxi Zürich, whose offer is
        // fetched first.
        assertEquals(4, fleets.getAdapter().getCount());
        assertEquals("City Taxi Zürich", text(R.id.passengerMain_fleetName));
        Route route = dashboard.bookRidePresenter.getRoute();
        // A route distance of 1.7 from HB to Bellevue, compared within 1e-9 because it is a
        // double.
        assertEquals(1.7, route.getRouteDistance(), 1e-9);
        // The duration is rounded before formatting, so a route time of 5.6 would appear as 6
        // somewhere in the layout.
        assertTrue(shows(dashboard.findViewById(R.id.passengerMain_mainLayout),
                dashboard.getString(R.string.RIDE_DURATION, String.valueOf(Math.round(route.getTime())))));
        RideOffer offer = dashboard.rideManager.getRideOffer();
        assertEquals("fleet-city", offer.getFleetId());
        // The expected fare uses the same formatter as the app, so the check follows the offer's
        // price rather than a fixed string.
        assertEquals(NumberUtils.getFormattedPriceWithSuffix(offer.getPrice()), text(R.id.passengerDashboard_fareValue));
        assertEquals("CHF", text(R.id.passengerDashboard_fareCurrency));

        // Selecting page 1 fetches a new offer for fleet-eco and refreshes the shown fare.
        fleets.setCurrentItem(1);
        AppTestSupport.settle();
        assertEquals("fleet-eco", dashboard.rideManager.getRideOffer().getFleetId());
        assertEquals(NumberUtils.getFormattedPriceWithSuffix(dashboard.rideManager.getRideOffer().getPrice()), text(R.id.passengerDashboard_fareValue));
    }

    @Test
    public void aFleetWithoutTimeCallsItsDriverAfterAConfirmationThatCanBeTurnedOff() {
        // CALL_PHONE is granted so the ACTION_CALL intent can be started without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openDashboard();
        chooseDestination("bellevue");
        ViewPager fleets = dashboard.findViewById(R.id.passengerMain_fleetPager);
        // Page 3, Limmat Van Taxi, is the fleet whose Go press leads to a call rather than a
        // booking.
        fleets.setCurrentItem(3);
        AppTestSupport.settle();
        assertEquals("Limmat Van Taxi", dashboard.bookRidePresenter.getFleets().get(3).getName());

        DialogFragment confirm = go("ConfirmCallDriverDialogFragment");
        ((CheckBox) confirm.getDialog().findViewById(R.id.confirmCallDriverDialog_dontAskAgain)).setChecked(true);
        confirm.getDialog().findViewById(R.id.confirmCallDriverDialog_confirmBtn).performClick();
        Intent call = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+41445550104", call.getDataString());
        // Ticking don't-ask-again cleared the preference, which is why the second Go below calls
        // at once.
        assertFalse(PassengerPreferences.getAskConfirmCallDriver());

        // Lets the dialog's dismissal finish before the second press.
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.passengerDashboard_goBtn).performClick();
        // No dialog appears this time; the same number is dialled directly.
        assertEquals("tel:+41445550104", shadowOf(dashboard).getNextStartedActivity().getDataString());
    }

    /** Logs in a new passenger who has saved a payment card (what the payment screens store). */
    private static void logInWithCard() {
        AppTestSupport.logIn("anna@example.com");
        CreditCard card = new CreditCard();
        card.setAlias("alias-4242");
        card.setLastDigits("4242");
        card.setType("VIS");
        card.setExpiresMonth("12");
        card.setExpiresYear("30");
        try {
            CustomerRestAPI customers = (CustomerRestAPI) AppTestSupport.provided("providesCustomerRestAPIProvider");
            // The card is stored through the app's own REST API, and a 200 is required before the
            // profile and cards are fetched.
            assertEquals(200, customers.putAddCreditCard(Preferences.getBearerAuthToken(), card).execute().code());
        } catch (IOException e) {
            // The IOException is wrapped as unchecked, so a network failure fails the test with
            // its cause.
            throw new IllegalStateException(e);
        }
        CustomerProfileManager profiles = (CustomerProfileManager) AppTestSupport.provided("providesCustomerProfileManagerProvider");
        // Loads the profile and cards into the app's state, so the dashboard finds a saved card
        // when booking.
        profiles.fetchCustomerProfile(null);
        profiles.fetchCustomerCreditCards(null);
        AppTestSupport.settle();
    }

    /** Ticks "don't ask again" in the dialog and presses the named button. */
    private static void answer(DialogFragment dialog, int dontAskAgain, int button) {
        ((CheckBox) dialog.getDialog().findViewById(dontAskAgain)).setChecked(true);
        // The button is pressed after the checkbox is ticked, so the dialog reads don't-ask-again
        // when it handles the press.
        dialog.getDialog().findViewById(button).performClick();
        AppTestSupport.settle();
    }

    /** The booking feedback screen the dashboard opened, after it started the waiting timer for the n-th time. */
    private Activity feedbackScreen(long timerStarts) {
        // Each call takes the next activity the dashboard started off the queue.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BookRideFeedbackActivity.class.getName(), started.getComponent().getClassName());
        // Counts every start of RequestedRideTimerService since the test began, so timerStarts is
        // cumulative: 1 after the first booking, 2 after the second.
        assertEquals(timerStarts, shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(s -> new ComponentName(dashboard, RequestedRideTimerService.class).equals(s.getComponent())).count());
        return Robolectric.buildActivity(BookRideFeedbackActivity.class, started).setup().get();
    }

    @Test
    public void goBooksAfterTheVoucherHintAndTheConfirmationAndShowsTheFeedback() {
        logInWithCard();
        openDashboard();
        chooseDestination("bellevue");
        ViewPager fleets = dashboard.findViewById(R.id.passengerMain_fleetPager);
        fleets.setCurrentItem(2); // Airport Business Cars: the new customer's campaign voucher is for it
        AppTestSupport.settle();
        // The price is read before Go, so the confirmation's amount can be compared with it.
        double price = dashboard.rideManager.getRideOffer().getPrice();

        // The voucher hint comes first. Continuing from it opens the order confirmation, which is
        // therefore looked up directly rather than through go.
        answer(go("ConfirmCheckAvailableVoucherDialogFragment"), R.id.confirmCheckVoucherDialog_dontAskAgain, R.id.confirmCheckVoucherDialog_continueBtn);
        DialogFragment confirm = (DialogFragment) dashboard.getFragmentManager().findFragmentByTag("ConfirmOrderDialogFragment");
        assertEquals(dashboard.getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithSuffix(price)),
                ((TextView) confirm.getDialog().findViewById(R.id.confirmOrderDialog_price)).getText().toString());
        // Both dialogs had don't-ask-again ticked, so both preferences turn false.
        answer(confirm, R.id.confirmOrderDialog_dontAskAgain, R.id.confirmOrderDialog_goBtn);
        assertFalse(PassengerPreferences.getAskAvailableVoucherForFleet());
        assertFalse(PassengerPreferences.getAskConfirmOrder());

        RideRequest request = dashboard.rideManager.getRideRequest();
        assertEquals("fleet-business", request.getFleetId());
        assertEquals(LocalRideStatus.REQUESTED, dashboard.rideManager.getLocalRideStatus());
        // The dashboard is paused and stopped, as happens when the feedback screen covers it.
        controller.pause().stop();
        Activity feedback = feedbackScreen(1);
        assertEquals(feedback.getString(R.string.ORDER_JOB_NO, request.getJobIdentifier()),
                ((TextView) feedback.findViewById(R.id.rideFeedback_jobNumber)).getText().toString());
        // Three seconds of looper time is enough for the feedback screen to finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("the feedback closes itself", feedback.isFinishing());

        // back on the dashboard (destination cleared) after the request was not taken: the next booking asks nothing
        backend.notAccept(request.getId());
        controller.restart().start().resume();
        AppTestSupport.settle();
        assertEquals(null, dashboard.rideLocationManager.getDestinationLatLngLocation());
        chooseDestination("bellevue");
        fleets.setCurrentItem(2);
        AppTestSupport.settle();
        // With both preferences off, Go opens neither dialog and books at once, which starts the
        // timer a second time.
        assertEquals(null, go("ConfirmCheckAvailableVoucherDialogFragment"));
        AppTestSupport.settle();
        assertEquals(null, dashboard.getFragmentManager().findFragmentByTag("ConfirmOrderDialogFragment"));
        feedbackScreen(2);
    }

    @Test
    public void aPreorderPicksALaterDateAndTimeAndFetchesItsOffer() {
        logInWithCard();
        openDashboard();
        chooseDestination("bellevue");
        PassengerOptionsFragment options = null;
        // Finds the options fragment by type; if more than one matched, the last would win.
        for (android.app.Fragment fragment : dashboard.getFragmentManager().getFragments()) {
            options = fragment instanceof PassengerOptionsFragment ? (PassengerOptionsFragment) fragment : options;
        }
        dashboard.findViewById(R.id.passengerOptions_preorderOption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog datePicker = (DatePickerDialog) dashboard.getFragmentManager().findFragmentByTag("Datepicker");
        // Uses local time, unlike the UTC start times elsewhere; the check below compares instants
        // in milliseconds, so the zone does not matter.
        DateTime tomorrow = DateTime.now().plusDays(1);
        // The month is passed zero-based, so March (Joda month 3) is passed as 2.
        options.onDateSet(datePicker, tomorrow.getYear(), tomorrow.getMonthOfYear() - 1, tomorrow.getDayOfMonth()); // the picker's answer
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog timePicker = (TimePickerDialog) dashboard.getFragmentManager().findFragmentByTag("Timepicker");
        // Called on the fragment directly, so the 10:30 answer does not depend on the picker's UI.
        options.onTimeSet(timePicker, 10, 30, 0);
        AppTestSupport.settle();

        DateTime start = tomorrow.withTime(10, 30, 0, 0);
        RideOffer offer = dashboard.rideManager.getRideOffer();
        assertTrue(offer.isPreorder());
        // The offer's start must equal tomorrow at 10:30 to the millisecond.
        assertEquals(start.getMillis(), DateTime.parse(offer.getStartTime()).getMillis());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.passengerOptions_chosenPreorderDate).getVisibility());

        answer(go("ConfirmOrderDialogFragment"), R.id.confirmOrderDialog_dontAskAgain, R.id.confirmOrderDialog_goBtn);
        RideRequest request = dashboard.rideManager.getRideRequest();
        assertTrue(request.isPreorder());
        Activity feedback = feedbackScreen(1);
        // The feedback shows the request's formatted start date and time, not the time of booking.
        assertEquals(feedback.getString(R.string.PREORDER_SUCCESS_TEXT3, request.getFormattedStartDate(), request.getFormattedStartTime()),
                ((TextView) feedback.findViewById(R.id.rideFeedback_dateTime)).getText().toString());
    }

    @Test
    public void aStartMoreThanFifteenMinutesAwayMakesTheOfferAPreorder() {
        openDashboard();
        chooseDestination("bellevue");
        DateTime now = DateTime.now(DateTimeZone.UTC);
        // Each offset is checked in both directions: 10 and -10 minutes stay immediate, while 16
        // and -16 become preorders. So the rule is more than 15 minutes either way.
        for (int minutes : new int[]{10, -10, 16, -16}) {
            dashboard.rideManager.setRideStartTime(now.plusMinutes(minutes).toString());
            // No offer is fetched here; only the request body built from the start time is
            // inspected.
            assertEquals("start in " + minutes + " min", Math.abs(minutes) > 15, dashboard.bookRidePresenter.createRideOfferRequestBody().isPreorder());
        }
    }

    /**
     * Builds a voucher worth 5 that is valid for a single fleet, either used or unused.
     */
    private static Voucher voucher(String id, String fleetId, boolean used) {
        Voucher voucher = new Voucher();
        voucher.setId(id);
        voucher.setType(VoucherType.VOUCHER);
        voucher.setValue(5);
        voucher.setFleetIds(Collections.singletonList(fleetId));
        voucher.setUsed(used);
        return voucher;
    }

    @Test
    public void theVoucherHintNeedsAnUnusedVoucherOfTheShownFleetAndNoVoucherChosen() {
        Voucher business = voucher("v-business", "fleet-business", false);
        ((VoucherRealmService) AppTestSupport.provided("providesVoucherRealmServiceProvider"))
                .addOrUpdateList(Arrays.asList(business, voucher("v-eco", "fleet-eco", true)));
        openDashboard();
        ViewPager fleets = dashboard.findViewById(R.id.passengerMain_fleetPager);
        boolean[] hint = {false, false, true, false}; // city: none, eco: used, business: unused, van: none
        // Each page is selected and settled before its check, so the presenter judges the fleet
        // now shown.
        for (int page = 3; page >= 0; page--) {
            fleets.setCurrentItem(page);
            AppTestSupport.settle();
            assertEquals("fleet page " + page, hint[page], dashboard.bookRidePresenter.hasVoucherForSelectedFleet());
        }
        fleets.setCurrentItem(2);
        AppTestSupport.settle();
        PassengerOptionsFragment options = null;
        for (android.app.Fragment fragment : dashboard.getFragmentManager().getFragments()) {
            options = fragment instanceof PassengerOptionsFragment ? (PassengerOptionsFragment) fragment : options;
        }
        // Choosing the business voucher on the options page turns the hint off, even though the
        // voucher is still unused.
        options.onVoucherSelect(business); // chosen on the options page
        assertFalse(dashboard.bookRidePresenter.hasVoucherForSelectedFleet());
    }

    @Test
    public void aNewPositionMovesAnAutomaticPickupAndRecalculatesTheRouteAChosenPickupAndFavouriteDestinationStay() {
        openDashboard();
        chooseDestination("bellevue");
        // The device moves to Paradeplatz while the pickup is still automatic.
        fix(PARADEPLATZ);
        dashboard.passengerDashboardPresenter.onUpdatePosition(); // the position tick (every 5 s)
        AppTestSupport.settle();
        assertEquals(PARADEPLATZ, dashboard.rideLocationManager.getStartLatLngLocation());
        assertEquals(PARADEPLATZ, dashboard.rideManager.getRideOffer().getOrigin().getLatLng());
        // The route is recalculated from Paradeplatz: 0.7 instead of 1.7.
        assertEquals(0.7, dashboard.bookRidePresenter.getRoute().getRouteDistance(), 1e-9);

        // a favourite picked as destination on the location screen's strip holds through the next tick
        new FavouriteRealmService(Realm.getDefaultInstance()).addOrUpdateObject(
                new Favourite(0, Preferences.getCurrentUserId(), "Station", "Bahnhofplatz 1", "8001", "Zürich", HB, false, 0));
        IntentForResult pick = tapDestination();
        SelectLocationActivity screen = selectLocation(pick);
        screen.findViewById(R.id.favourites_grabber).performClick();
        ((ViewGroup) screen.findViewById(R.id.favourite_viewPager)).getChildAt(0).findViewById(R.id.favourite_cell).performClick();
        returnResult(pick, screen);
        // The next tick leaves a destination chosen from the favourites in place.
        dashboard.passengerDashboardPresenter.onUpdatePosition();
        AppTestSupport.settle();
        assertEquals(HB, dashboard.rideLocationManager.getDestinationLatLngLocation());
        assertEquals(HB, dashboard.rideManager.getRideOffer().getDestination().getLatLng());

        dashboard.findViewById(R.id.passengerMain_originIcon).performClick();
        // A manual pickup chosen by search, which later positions must not move.
        choose(shadowOf(dashboard).getNextStartedActivityForResult(), "zoo");
        // The position the zoo search returns, compared with equals below.
        LatLng zoo = new LatLng(47.3850, 8.5742);
        // The signature is kept to tell whether the tick fetched a new offer.
        String signature = dashboard.rideManager.getRideOffer().getSignature();
        // The device returns to HB. The chosen pickup stays at the zoo, yet a new offer is still
        // fetched, so its signature changes.
        fix(HB);
        dashboard.passengerDashboardPresenter.onUpdatePosition();
        AppTestSupport.settle();
        assertEquals(zoo, dashboard.rideLocationManager.getStartLatLngLocation());
        assertEquals(zoo, dashboard.rideManager.getRideOffer().getOrigin().getLatLng());
        assertNotEquals("a new offer", signature, dashboard.rideManager.getRideOffer().getSignature());
    }
}
