/*
 * Drives the e-mail login screen against the backend returned by AppTestSupport.start(), which the
 * first test also queries for registered push tokens. A successful login must store the access
 * token in both Preferences and Realm, register the push token that arrived before login, fetch
 * the user id and hand over to the dashboard. The second test goes through the button's
 * enablement, a rejected password, the error dialog and a successful retry, all in the same
 * activity. The third test calls the app bar's offset callback directly and checks where the icon
 * lands.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken;
import com.zalvinia.ent.onetaxi.core.ui.common.LoadingCircleView;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.service.NotificationsInstanceIDService;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

import io.realm.Realm;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Login by e-mail: success, the screen's own validation, a wrong password and a new try, the collapsing icon. */
@RunWith(RobolectricTestRunner.class)
public class PassengerLoginActivityTest {

    /**
     * Test backend from AppTestSupport.start(), read later for the push tokens it received.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.start();
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void loginStoresTokenRegistersPushTokenFetchesProfileAndOpensDashboard() {
        // Firebase hands the app its push token before anyone logs in.
        Robolectric.buildService(NotificationsInstanceIDService.class).create().get().onNewToken("push-1");

        PassengerLoginActivity activity = AppTestSupport.logIn("anna@example.com");

        assertFalse(Preferences.getAccessToken().isEmpty());
        // The token is written in two places, Preferences and the RealmToken row, and both must
        // hold the same value.
        assertEquals(Preferences.getAccessToken(), Realm.getDefaultInstance().where(RealmToken.class).findFirst().getAccess_token());
        // The push token given to the service before login reaches the backend once the user
        // exists, filed under the key "device-1".
        assertEquals("push-1", backend.pushTokens("anna@example.com").get("device-1"));
        assertFalse(Preferences.getCurrentUserId().isEmpty());
        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldKeepsLoginOffAndWrongPasswordShowsTheServersErrorThenTakesANewTry() {
        AppTestSupport.createAccount("anna@example.com");
        ActivityController<PassengerLoginActivity> login = AppTestSupport.openLogin();
        PassengerLoginActivity activity = login.get();
        activity.emailEditText.setText("anna@example.com");
        // With the password still empty the button stays disabled; it is enabled only once both
        // fields have text.
        assertFalse(activity.loginEmailBtn.isEnabled());

        activity.passwordEditText.setText("wrong-password");
        assertTrue(activity.loginEmailBtn.isEnabled());
        activity.loginEmailBtn.performClick();
        AppTestSupport.waitFor(() -> activity.getFragmentManager().findFragmentByTag("InformationDialog") != null);

        Fragment dialog = activity.getFragmentManager().findFragmentByTag("InformationDialog");
        assertEquals(400, dialog.getArguments().getInt(InformationDialogFragment.STATUS_KEY));
        // The argument keeps the server's raw "invalid_grant" message, while the dialog shows the
        // localized R.string.invalid_grant text checked below.
        assertTrue(dialog.getArguments().getString(InformationDialogFragment.MESSAGE_KEY).contains("invalid_grant"));
        // A refused login stores no token.
        assertTrue(Preferences.getAccessToken().isEmpty());
        Dialog shown = ((DialogFragment) dialog).getDialog();
        assertEquals(activity.getString(R.string.invalid_grant), shown.<TextView>findViewById(R.id.informationDialog_message).getText().toString());

        // After OK the loading layer is gone and the screen takes a new try.
        shown.findViewById(R.id.informationDialog_ok).performClick();
        AppTestSupport.waitFor(() -> activity.getFragmentManager().findFragmentByTag("InformationDialog") == null);
        // The loading overlay is the parent layout's last child, and it must be hidden again once
        // the dialog has closed.
        View layer = activity.parentLayout.getChildAt(activity.parentLayout.getChildCount() - 1);
        assertTrue(layer instanceof LoadingCircleView);
        assertEquals(View.GONE, layer.getVisibility());
        assertTrue(activity.loginEmailBtn.isEnabled());
        activity.passwordEditText.setText(AppTestSupport.PASSWORD);
        activity.loginEmailBtn.performClick();
        // A non-empty user id shows that the second attempt logged in through the same activity.
        AppTestSupport.waitFor(() -> !Preferences.getCurrentUserId().isEmpty());
        AppTestSupport.closeLogin(login);
    }

    @Test
    public void collapsingIconIsPlacedByItsNewSize() {
        PassengerLoginActivity activity = AppTestSupport.openLogin().get();
        // The scroll range stays zero until the app bar has been laid out, so the test waits for
        // it before using it.
        AppTestSupport.waitFor(() -> activity.appBarLayout.getTotalScrollRange() > 0);

        // Calls the listener directly with the bar half collapsed; the offset runs from 0 down to
        // minus the scroll range as the bar scrolls up.
        activity.onOffsetChanged(activity.appBarLayout, -activity.appBarLayout.getTotalScrollRange() / 2);
        // One 16 ms frame lets the icon's new size and position be applied before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));

        int size = activity.iconImageView.getLayoutParams().height;
        assertTrue(size > 0);
        // The icon's top is expected at the bar height divided by 2.2, minus a quarter of the
        // icon's new height. With a 440 px bar and an 80 px icon that is 200 - 20 = 180.
        assertEquals((int) (activity.appBarLayout.getHeight() / 2.2 - size / 4), (int) activity.iconImageView.getY());
    }
}
