/*
 * Runs BackendServer in the test process and drives it through the app's Retrofit interfaces, so
 * the test uses the real request shapes and the base and token URLs from ConfigProperties. Before
 * each test, setUp starts the server, resets it and reads the basic auth token from Preferences.
 * One test takes a customer from registration through login, token refresh, profile and card
 * updates, fleet lookup and an offer to a booking that the server then accepts. The other checks
 * the error body of a failed login.
 */
package com.zalvinia.ent.onetaxi.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.zalvinia.ent.onetaxi.core.common.enums.Language;
import com.zalvinia.ent.onetaxi.core.common.enums.PaymentMethod;
import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.fleet.FleetRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.AvailableFleets;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Route;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOfferRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Register;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;
import com.zalvinia.ent.onetaxi.core.rest.model.user.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The backend stand-in driven through the app's own Retrofit interfaces and application.properties. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendServerTest {

    private BackendServer server;
    private ConfigProperties config;
    private UserRestAPI users;
    private String basic;

    @Before
    public void setUp() {
        // reset runs after start for every test, so each test begins from the server's reset state
        // rather than from what an earlier test left.
        server = BackendServer.start();
        server.reset();
        Context context = RuntimeEnvironment.getApplication();
        // Preferences.init must run before getBasicAuth64Token below and before the access-token
        // calls in the tests.
        Preferences.init(context);
        config = new ConfigProperties(context);
        users = retrofit().create(UserRestAPI.class);
        basic = Preferences.getBasicAuth64Token();
    }

    /** As PassengerAppModule builds it: base URL from application.properties, plain Gson. */
    private Retrofit retrofit() {
        // Each Retrofit gets a new OkHttpClient with no interceptors, so the only auth header on a
        // call is the one the call passes explicitly.
        return new Retrofit.Builder().baseUrl(config.getBackendUrl()).client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    @Test
    public void registeredCustomerLogsInKeepsProfileAndCardAndBooksAnOffer() throws Exception {
        Register register = new Register();
        register.setEmail("anna@example.ch");
        register.setPassword("secret1");
        register.setConfirmPassword("secret1");
        register.setFirstName("Anna");
        register.setLanguage(4);
        User user = users.registerUser(basic, "customer", register).execute().body();
        // After registration the email is taken, so isEmailUnique returns false.
        assertFalse(users.isEmailUnique(basic, "anna@example.ch").execute().body());

        Token login = users.getToken(config.getTokenUrl(), basic, "customer", "password", "anna@example.ch", "secret1", "dev-1").execute().body();
        // The refresh token from the login is exchanged for a new access token under the same
        // device id.
        Token token = users.getRefreshToken(config.getTokenUrl(), basic, "refresh_token", login.getRefresh_token(), "dev-1").execute().body();
        CustomerRestAPI customers = retrofit().create(CustomerRestAPI.class);
        // The login's access token is expected to get 401 once it has been refreshed. The
        // refreshed token is then stored and used for every later customer call.
        Preferences.setAccessToken(login.getAccess_token());
        assertEquals(401, customers.getProfile(Preferences.getBearerAuthToken()).execute().code());
        Preferences.setAccessToken(token.getAccess_token());
        String bearer = Preferences.getBearerAuthToken();

        CustomerProfile profile = customers.getProfile(bearer).execute().body();
        // The profile's id must equal the id returned at registration.
        assertEquals(user.getId(), profile.getId());
        assertEquals(Language.EN, profile.getLanguage());
        profile.setCity("Zürich");
        customers.putProfile(bearer, profile).execute();
        // The card is added after the city change, and the read-back below expects both the new
        // city and this card as the profile's favourite card.
        CreditCard card = customers.putAddCreditCard(bearer, new CreditCard("alias-1", "4242", "VIS", "12", "29", null)).execute().body();
        profile = customers.getProfile(bearer).execute().body();
        assertEquals("Zürich", profile.getCity());
        assertEquals(card.getId(), profile.getFavouriteCreditCardId());

        FleetRestAPI fleets = retrofit().create(FleetRestAPI.class);
        // Fleet calls use basic auth, not the customer bearer. The point lookup and Coordinate
        // take the number pair in one order, and calculateRouteData takes it in the other.
        AvailableFleets available = fleets.getAvailableInPoint(basic, "8.5403", "47.3779").execute().body();
        Route route = fleets.calculateRouteData(basic, "47.3779", "8.5403", "47.4502", "8.5618").execute().body();
        RideOfferRequest offerRequest = new RideOfferRequest();
        offerRequest.setFleetId(available.getFeaturedFleetId());
        offerRequest.setOrigin(new Coordinate(8.5403, 47.3779));
        offerRequest.setDestination(new Coordinate(8.5618, 47.4502));
        RideOffer offer = fleets.getRideOffer(basic, offerRequest).execute().body();
        // The distance check uses delta 0, so the offer's distance must match the route exactly.
        // The price check only requires more than the first found fleet's unit price times that
        // distance.
        assertEquals(route.getRouteDistance(), offer.getRideDistance(), 0);
        assertTrue(offer.getPrice() > available.getFoundFleets().get(0).getUnitPrice() * route.getRouteDistance());

        // The booking is paid with the card added above, so the booked request reports that card's
        // last digits.
        offer.setPaymentMethod(PaymentMethod.CreditCard.getValue());
        offer.setCreditCardId(card.getId());
        RideRestAPI rides = retrofit().create(RideRestAPI.class);
        RideRequest booked = rides.bookRide(bearer, offer).execute().body();
        assertEquals("4242", booked.getCreditCardLastDigits());
        assertEquals(offer.getPrice(), rides.getCurrentRequest(bearer).execute().body().getPrice(), 0);
        // Accepting on the server side moves the booking from current request to current ride:
        // afterwards getCurrentRequest has an empty body and the ride's status is ACCEPTED.
        server.acceptRequest(booked.getId());
        assertNull(rides.getCurrentRequest(bearer).execute().body());
        assertEquals(RideStatus.ACCEPTED, rides.getCurrentRide(bearer).execute().body().getStatus());
    }

    @Test
    public void wrongPasswordIsInvalidGrant() throws Exception {
        // Retrofit leaves body null on a 400 response, so the error JSON is read from errorBody
        // and parsed with plain Gson.
        Response<Token> response = users.getToken(config.getTokenUrl(), basic, "customer", "password", "nobody@example.ch", "x", "dev-1").execute();
        assertEquals(400, response.code());
        assertEquals("invalid_grant", new Gson().fromJson(response.errorBody().string(), RestResponseError.class).getError());
    }
}
