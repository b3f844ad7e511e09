package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationsMessagingService;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Outcome screens (job 20): a ride-aborted push that blames the passenger opens the no-show screen
 * with the fee, and closing it returns to the dashboard; the other aborts open the plain screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CockpitRideAbortedNoShowFeedbackActivityTest {

    private Intent push(String data) {
        PassengerNotificationsMessagingService service = Robolectric.setupService(PassengerNotificationsMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("go-passenger").addData("type", "2").addData("data", data).build());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void culpritAbortPushShowsTheNoShowFeeAndClosesToTheDashboard() {
        Intent started = push("{\"IsCulprit\":true,\"NoShowFee\":15.0,\"RideId\":\"ride-1\"}");
        assertEquals(CockpitRideAbortedNoShowFeedbackActivity.class.getName(), started.getComponent().getClassName());

        CockpitRideAbortedNoShowFeedbackActivity activity = Robolectric.buildActivity(CockpitRideAbortedNoShowFeedbackActivity.class, started).setup().get();
        assertTrue(activity.noShowFeeTextView.getText().toString(), activity.noShowFeeTextView.getText().toString().contains("15"));

        activity.findViewById(R.id.cockpitAbortedNoShow_close_btn).performClick();
        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void abortPushWithoutFaultOpensThePlainAbortedScreen() {
        Intent started = push("{\"IsCulprit\":false,\"RideId\":\"ride-2\"}");
        assertEquals(CockpitRideAbortedFeedbackActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(CockpitRideAbortedFeedbackActivity.class, started).setup();
    }
}
