/*
 * Shared helpers that drive the app's real objects the way its screens do, so ride tests start
 * from a passenger who is logged in, has a card and holds a booked job. Objects come from the app
 * component by provider-field name, so tests and screens share one RideManager and one set of
 * presenters. Booking runs in a fixed order: log in, add the card, set locations and start time,
 * get an offer, then book. Each asynchronous step is awaited with waitFor before the next. Driver
 * pushes and raw GETs let tests play the driver and read the server's state.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.RemoteMessage;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.AvailableFleets;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationsMessagingService;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.presenter.OfferPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Scanner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Start state of the ride tests: a logged-in passenger with a booked ride, and the driver's pushes. */
public final class RideJobSupport {

    /**
     * These are the pickup and destination book() falls back to, and the position tests give the
     * passenger.
     */
    public static final LatLng HB = new LatLng(47.3779, 8.5403), BELLEVUE = new LatLng(47.3667, 8.5450);

    private RideJobSupport() {
    }

    /** The app component's instance behind the named provider (its singletons: RideManager, presenters...). */
    @SuppressWarnings("unchecked")
    public static <T> T provided(String providerField) {
        // The cast is unchecked: asking for the wrong type fails with a ClassCastException at the
        // caller's assignment, not here.
        return (T) AppTestSupport.provided(providerField);
    }

    /** AppTestSupport.start() on a fresh LocalBroadcastManager (no receivers of earlier tests' presenters). */
    public static BackendServer start() {
        AppTestSupport.resetLocalBroadcasts();
        return AppTestSupport.start();
    }

    public static RideManager rideManager() {
        return provided("providesRideManagerProvider");
    }

    /** The passenger's card, with which the rides are paid. */
    private static String cardId;

    /** Logs in, adds a card (as the payment screen does), then books a ride; startTime null books an instant ride. */
    public static RideRequest logInAndBook(String email, String startTime) {
        AppTestSupport.logIn(email);
        CreditCard card = new CreditCard();
        card.setAlias("alias-" + email);
        card.setLastDigits("4242");
        card.setType("visa");
        card.setExpiresMonth("12");
        card.setExpiresYear("2030");
        PassengerPutAddCreditCardInteractor addCard = provided("providesPassengerPutAddCreditCardInteractorProvider");
        // It is cleared before the call, so the wait below cannot pass on an id left over from an
        // earlier login.
        cardId = null;
        addCard.execute(card, new PassengerPutAddCreditCardInteractor.Callback() {
            public void onPutAddCreditCardSuccess(CreditCard added) {
                cardId = added.getId();
            }

            public void onPutAddCreditCardFailure() {
                // The failure callbacks throw, because waitFor below would otherwise keep waiting
                // for an id that never comes.
                throw new AssertionError("card refused");
            }

            public void onResponseError(RestResponseError error) {
                throw new AssertionError(error.getErrorMessage());
            }
        });
        // The interactor answers asynchronously, and only the success callback sets the id.
        AppTestSupport.waitFor(() -> cardId != null);
        return book(startTime);
    }

    /**
     * Books as the dashboard does: the offer through OfferPresenter (route, fleets, offer), then
     * BookRidePresenter; on success the request becomes the current job (REQUESTED). Pickup and
     * destination are the ones set, else Zürich HB and Bellevue.
     */
    public static RideRequest book(String startTime) {
        RideManager rideManager = rideManager();
        RideLocationManager locations = provided("providesRideLocationManagerProvider");
        // Locations a test set before booking are kept. Only an empty start is filled, and then
        // both ends are filled together.
        if (locations.isStartLatLngLocationEmpty()) {
            locations.setStartLatLngLocation(HB);
            locations.setDestinationLatLngLocation(BELLEVUE);
        }
        // A null start time books an instant ride; a time string books a preorder, which the
        // preorder test checks with isPreorder().
        rideManager.setRideStartTime(startTime);
        rideManager.getRideOffer(); // the card chosen on the dashboard's options page
        // Attaches the card from logInAndBook. When book() is called alone, this is whatever card
        // was added last.
        rideManager.updatePassengerJobRideOfferCreditCardId(cardId);
        OfferPresenter offers = provided("offerPresenterProvider");
        // A one-element array lets the anonymous view hand the offer out of its callback, since a
        // captured local must be effectively final.
        RideOffer[] offer = new RideOffer[1];
        offers.setView(new OfferPresenter.View() {
            public void onAvailableInFleetsLoaded(AvailableFleets availableFleets) {
            }

            public void onGetRideOffer(RideOffer rideOffer) {
                // The offer is stored in RideManager, because bookRide below reads it back from
                // there.
                rideManager.setRideOffer(rideOffer);
                offer[0] = rideOffer;
            }

            public void clearPriceAndDestination() {
            }

            public void handleResponseError(RestResponseError error) {
                throw new AssertionError(error.getErrorMessage());
            }
        });
        // Starts the route, fleet and offer requests; the result comes back through
        // onGetRideOffer.
        offers.calculateRouteData();
        AppTestSupport.waitFor(() -> offer[0] != null);
        BookRidePresenter booking = provided("bookRidePresenterProvider");
        booking.setView(new BookRidePresenter.View() {
            public void onBookRide(RideRequest rideRequest) {
                // The previous ride is cleared before the new request is stored, so no job from an
                // earlier booking lingers.
                rideManager.cleanRide();
                rideManager.setRideRequest(rideRequest);
                rideManager.setLocalRideStatus(LocalRideStatus.REQUESTED);
            }

            public void setGoButtonEnabled(boolean enabled) {
            }

            public void handleResponseError(RestResponseError error) {
                throw new AssertionError(error.getErrorMessage());
            }
        });
        booking.bookRide(rideManager.getRideOffer());
        // hasRideRequest turns true only after onBookRide ran, that is, after the backend accepted
        // the booking.
        AppTestSupport.waitFor(rideManager::hasRideRequest);
        AppTestSupport.settleTogether();
        return rideManager.getRideRequest();
    }

    /**
     * The cockpit on the current job, with frames paced as on a device (one per {@link #frame()}):
     * its route fragments move the car on every layout pass, which unpaced frames never end.
     */
    public static ActivityController<CockpitActivity> cockpit() {
        // This must be set before setup(), or the first layout passes would already run unpaced.
        ShadowChoreographer.setPaused(true);
        ActivityController<CockpitActivity> cockpit = Robolectric.buildActivity(CockpitActivity.class).setup();
        AppTestSupport.settleTogether();
        return cockpit;
    }

    /** One frame: a layout pass, e.g. of the feedback pager once it shows. */
    public static void frame() {
        // Advances the main looper clock by 50 ms, so the paused choreographer runs its due frame
        // callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Hands the driver's push (the data map the backend's driver API returned) to the app's messaging service, as Firebase would. */
    public static void push(Map<String, String> data) {
        // A null map means the backend sent no push for that action, and this message says so
        // before any later failure would.
        assertNotNull("no push for this driver action", data);
        // The service is created through its lifecycle, so onMessageReceived runs on a fully
        // created instance.
        Robolectric.setupService(PassengerNotificationsMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("go-passenger").setData(data).build());
        // Lets the work the push starts, such as broadcasts, fetches and started screens, run
        // before the test checks.
        AppTestSupport.settleTogether();
    }

    /** The last screen of this kind the app started (others started before it are passed over); null if none. */
    public static Intent started(Class<?> screen) {
        Intent found = null;
        // getNextStartedActivity consumes the queue, so one call drains every started intent and
        // keeps the last match. A later call sees only screens started after it.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            found = screen.getName().equals(next.getComponent().getClassName()) ? next : found;
        }
        return found;
    }

    /** The backend's answer to a GET of the logged-in passenger (e.g. ride/last-ride-feedback), as JSON text. */
    public static String get(String path) {
        try {
            // The request carries the logged-in passenger's bearer token, so the answer is that
            // passenger's view of the server.
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.URL + path).openConnection();
            c.setRequestProperty("Authorization", Preferences.getBearerAuthToken());
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                // The \A delimiter makes next() return the whole body at once, and an empty body
                // yields the empty string.
                return s.useDelimiter("\\A").hasNext() ? s.next() : "";
            }
        } catch (java.io.IOException e) {
            // The exception is wrapped unchecked so callers need no throws clause. A 4xx or 5xx
            // status makes getInputStream throw, and that also ends up here.
            throw new IllegalStateException(e);
        }
    }
}
