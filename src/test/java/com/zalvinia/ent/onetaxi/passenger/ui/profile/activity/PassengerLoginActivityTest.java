package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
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
import org.robolectric.shadows.ShadowChoreographer;

/** Login by e-mail (job 4): success, the screen's own validation, a wrong password, the collapsing icon. */
@RunWith(RobolectricTestRunner.class)
public class PassengerLoginActivityTest {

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
        assertEquals(Preferences.getAccessToken(), Realm.getDefaultInstance().where(RealmToken.class).findFirst().getAccess_token());
        assertEquals("push-1", backend.pushTokens("anna@example.com").get("device-1"));
        assertFalse(Preferences.getCurrentUserId().isEmpty());
        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldKeepsLoginOffAndWrongPasswordShowsTheServersError() {
        AppTestSupport.createAccount("anna@example.com");
        PassengerLoginActivity activity = AppTestSupport.openLogin().get();
        activity.emailEditText.setText("anna@example.com");
        assertFalse(activity.loginEmailBtn.isEnabled());

        activity.passwordEditText.setText("wrong-password");
        assertTrue(activity.loginEmailBtn.isEnabled());
        activity.loginEmailBtn.performClick();
        AppTestSupport.waitFor(() -> activity.getFragmentManager().findFragmentByTag("InformationDialog") != null);

        Fragment dialog = activity.getFragmentManager().findFragmentByTag("InformationDialog");
        assertEquals(400, dialog.getArguments().getInt(InformationDialogFragment.STATUS_KEY));
        assertTrue(dialog.getArguments().getString(InformationDialogFragment.MESSAGE_KEY).contains("invalid_grant"));
        assertTrue(Preferences.getAccessToken().isEmpty());
        assertTrue(activity.loginEmailBtn.isEnabled());
    }

    @Test
    public void collapsingIconIsPlacedByItsNewSize() {
        PassengerLoginActivity activity = AppTestSupport.openLogin().get();
        AppTestSupport.waitFor(() -> activity.appBarLayout.getTotalScrollRange() > 0);

        activity.onOffsetChanged(activity.appBarLayout, -activity.appBarLayout.getTotalScrollRange() / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));

        int size = activity.iconImageView.getLayoutParams().height;
        assertTrue(size > 0);
        assertEquals((int) (activity.appBarLayout.getHeight() / 2.2 - size / 4), (int) activity.iconImageView.getY());
    }
}
