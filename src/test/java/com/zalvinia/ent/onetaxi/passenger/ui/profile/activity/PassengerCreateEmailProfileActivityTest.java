/*
 * Registers a passenger through the create-profile form under Robolectric. HomeGeocoder replaces
 * the platform geocoder and WorkRecorder captures enqueued work. The e-mail test picks a gallery
 * picture, fills the form and waits for create to enable and the form to finish. It then checks
 * the token and the stored profile, and that the backend grants a password token. The Facebook
 * test starts from intent extras and checks the Facebook token instead. Both end in
 * assertHomeFavourite, which runs the recorded geocoding work, and a third test shows that a taken
 * e-mail keeps create disabled.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.zalvinia.ent.onetaxi.core.framework.map.address.service.FetchAddressFromLocationNameService;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.ui.dialog.CountryPickerDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.model.CountryLocale;
import com.zalvinia.ent.onetaxi.core.realm.customer.service.CustomerRealmService;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registration, by e-mail from the registration screen and by the Facebook path: e-mail
 * uniqueness while typing, picture, account, token, profile, home address geocoded into the "Home"
 * favourite. The platform's part is played here: the geocoder answers, the test runs the geocoding work
 * the app hands the job scheduler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PassengerCreateEmailProfileActivityTest.HomeGeocoder.class, AppTestSupport.WorkRecorder.class})
public class PassengerCreateEmailProfileActivityTest {

    /** The platform geocoder: finds every address at the same place in Zürich. */
    @Implements(Geocoder.class)
    public static class HomeGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            Address address = new Address(Locale.GERMAN);
            address.setThoroughfare("Bahnhofstrasse");
            address.setSubThoroughfare("1");
            address.setPostalCode("8001");
            address.setLocality("Zürich");
            address.setLatitude(47.3717);
            address.setLongitude(8.5386);
            return Collections.singletonList(address);
        }
    }

    /** The platform job scheduler: keeps the work the app enqueues, for the test to run. */
    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @Test
    public void registrationByEmailSavesAccountPictureProfileAndHomeFavourite() throws Exception {
        PassengerRegistrationActivity start = Robolectric.buildActivity(PassengerRegistrationActivity.class).setup().get();
        start.findViewById(R.id.passengerRegistration_emailBtn).performClick();
        // Built from the intent the registration screen's e-mail button started.
        PassengerCreateEmailProfileActivity form = Robolectric.buildActivity(PassengerCreateEmailProfileActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();

        // A picture from the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The tap shows the add-photo dialog, and idling lets it appear before the latest dialog
        // is read.
        form.findViewById(R.id.passengerCreateProfile_changeProfilePictureContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.addPhotoDialog_selectPhoto).performClick();
        Uri photo = Uri.parse("content://com.example.gallery/photos/7");
        shadowOf(form.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png()));
        // The PNG stream is registered under a content Uri. The gallery request the dialog started
        // is then answered with that Uri, as if the user had picked the photo.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        AppTestSupport.settle();

        fill(form, "anna@example.com", "Secret123");
        // Create enables only after the checks made while typing, such as e-mail uniqueness, have
        // answered, so the test waits instead of clicking at once.
        AppTestSupport.waitFor(form.createAccBtn::isEnabled);
        form.createAccBtn.performClick();
        AppTestSupport.waitFor(form::isFinishing);

        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Preferences.getAccessToken().isEmpty());
        CustomerProfile profile = new CustomerRealmService(Realm.getDefaultInstance()).findProfile();
        assertEquals("Bahnhofstrasse", profile.getStreet());
        // The country field starts empty in this setup, so fill picks de-CH in the country picker,
        // which is stored as CH.
        assertEquals("CH", profile.getCountry());
        assertNotNull(profile.getPictureId());
        // Logs in with the new credentials through the app's own UserRestAPI. Status 200 shows
        // that the account exists with that password.
        assertEquals(200, users().getToken(tokenUrl(), Preferences.getBasicAuth64Token(), "customer", "password",
                "anna@example.com", "Secret123", "device-1").execute().code());
        assertHomeFavourite();
    }

    @Test
    public void registrationByFacebookLinksTheAccountToTheFacebookLogin() throws Exception {
        // What FacebookManager hands on for a Facebook user without an account.
        Intent facebook = new Intent(RuntimeEnvironment.getApplication(), PassengerCreateEmailProfileActivity.class)
                .putExtra("EXTRAS_FACEBOOK_ID", "fb-id-2").putExtra("EXTRAS_FIRST_NAME", "Eva").putExtra("EXTRAS_LAST_NAME", "Beispiel")
                .putExtra("EXTRAS_EMAIL", "eva@example.com").putExtra("EXTRAS_FACEBOOK_ACCESS_TOKEN", "fb-access-2")
                .putExtra("EXTRAS_LOCATION_CITY", "Zürich").putExtra("EXTRAS_LOCATION_COUNTRY", "Switzerland");
        PassengerCreateEmailProfileActivity form = Robolectric.buildActivity(PassengerCreateEmailProfileActivity.class, facebook).setup().get();
        // With a Facebook id in the extras the password row is hidden, so fill is given no
        // password.
        assertEquals(View.GONE, form.tableRowPasswordView.getVisibility());

        // A null e-mail keeps the address that came in the extras.
        fill(form, null, null);
        AppTestSupport.waitFor(form.createAccBtn::isEnabled);
        form.createAccBtn.performClick();
        AppTestSupport.waitFor(form::isFinishing);

        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Preferences.getAccessToken().isEmpty());
        assertEquals("Eva", new CustomerRealmService(Realm.getDefaultInstance()).findProfile().getFirstName());
        // The Facebook access token from the extras now yields a token, so the account is linked
        // to that login.
        assertEquals(200, users().getFacebookToken(tokenUrl(), Preferences.getBasicAuth64Token(), "fb_token", "fb-access-2", "device-1")
                .execute().code());
        assertHomeFavourite();
    }

    @Test
    public void takenEmailIsReportedWhileTypingAndKeepsCreateOff() {
        AppTestSupport.createAccount("taken@example.com");
        PassengerCreateEmailProfileActivity form = Robolectric.buildActivity(PassengerCreateEmailProfileActivity.class).setup().get();
        form.emailEditText.setText("taken@example.com");
        // The address is checked against the backend as it is typed, and waitFor polls until the
        // warning shows.
        AppTestSupport.waitFor(() -> form.emailNotUniqueTextView.getVisibility() == View.VISIBLE);

        fill(form, null, "Secret123");
        AppTestSupport.settle();
        // Every other field is valid here, so the taken e-mail alone keeps create disabled.
        assertFalse(form.createAccBtn.isEnabled());

        form.emailEditText.setText("free@example.com");
        // Typing a free address both hides the warning and enables create.
        AppTestSupport.waitFor(form.createAccBtn::isEnabled);
        assertEquals(View.GONE, form.emailNotUniqueTextView.getVisibility());
    }

    /** Types the rest of the form (fields the Facebook extras left empty) and accepts the terms. */
    private static void fill(PassengerCreateEmailProfileActivity form, String email, String password) {
        // Names are typed only when the fields are empty, so names supplied by the Facebook extras
        // stay as they are.
        if (form.firstNameEditText.length() == 0) {
            form.firstNameEditText.setText("Anna");
            form.lastNameEditText.setText("Muster");
        }
        if (email != null) {
            form.emailEditText.setText(email);
        }
        if (password != null) {
            form.passwordEditText.setText(password);
        }
        form.phoneNumberEditText.setText("+41791234567");
        form.streetEditText.setText("Bahnhofstrasse");
        form.streetNumberEditText.setText("1");
        form.zipEditText.setText("8001");
        form.cityEditText.setText("Zürich");
        form.agreeChkBox.setChecked(true);
        // Done last and only when the field is empty. Picking de-CH stores CH, as the e-mail test
        // asserts.
        if (form.countryEditText.length() == 0) {
            // The app's locale names no country: the user picks one.
            form.countryEditText.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((CountryPickerDialogFragment) form.getFragmentManager().findFragmentByTag("CountryPickerDialogFragment"))
                    .onCountryPickerSelect(new CountryLocale(new Locale("de", "CH")));
        }
    }

    /** Runs the geocoding work the app enqueued (as the job scheduler would) and checks the "Home" favourite. */
    private void assertHomeFavourite() throws Exception {
        // Exactly one work item is expected: the geocoding of the home address from this
        // registration.
        assertEquals(1, AppTestSupport.WorkRecorder.WORK.size());
        FetchAddressFromLocationNameService service = Robolectric.buildService(FetchAddressFromLocationNameService.class).create().get();
        Method onHandleWork = FetchAddressFromLocationNameService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        // The work is run by reflection with the recorded intent, standing in for the scheduler,
        // which never runs it in this setup.
        onHandleWork.invoke(service, AppTestSupport.WorkRecorder.WORK.get(0).getIntent());
        FavouriteRealmService favourites = new FavouriteRealmService(Realm.getDefaultInstance());
        // The favourite may be saved after the call returns, so the test polls until it appears.
        AppTestSupport.waitFor(() -> !favourites.findByCustomerId(Preferences.getCurrentUserId()).isEmpty());

        Favourite home = favourites.findByCustomerId(Preferences.getCurrentUserId()).get(0);
        assertEquals("Home", home.getName());
        assertTrue(home.isHome());
        // The latitude comes from HomeGeocoder and is compared within 1e-6.
        assertEquals(47.3717, home.getLocation().getLatitude(), 1e-6);
    }

    private static UserRestAPI users() {
        return (UserRestAPI) AppTestSupport.provided("providesUserRestAPIProvider");
    }

    private static String tokenUrl() {
        // Uses the same server base as ProfileTestSupport.call, with the token path appended.
        return com.zalvinia.ent.onetaxi.backend.BackendServer.URL + "token";
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An 8 × 8 bitmap compressed to PNG gives real image bytes to serve as the picked picture.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
