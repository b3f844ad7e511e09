package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalvinia.ent.onetaxi.passenger.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reminder "I'm coming" (job 15): the driver-reminder push's extras start the first reminder's
 * three minute countdown from the reminder time; a reminder whose window has passed leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class CockpitReminderActivityTest {

    private CockpitReminderActivity open(int secondsAgo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CockpitReminderActivity.class)
                .putExtra("LAST_REMINDED_AT", DateTime.now(DateTimeZone.UTC).minusSeconds(secondsAgo).toString())
                .putExtra("RIDE_STATUS", 8);
        return Robolectric.buildActivity(CockpitReminderActivity.class, intent).setup().get();
    }

    @Test
    public void firstReminderCountsDownThreeMinutesAndEndsWhenTheyArePast() {
        long openedAt = System.currentTimeMillis();
        CockpitReminderActivity activity = open(60);
        long elapsed = 60 + (System.currentTimeMillis() - openedAt) / 1000;
        assertEquals(activity.getString(R.string.COCKPIT_REMINDER_TITLE1), activity.titleTextView.getText().toString());
        assertEquals(180, activity.progressBar.getMax());
        int progress = activity.progressBar.getProgress();
        assertTrue("elapsed " + progress, progress >= 60 && progress <= elapsed + 1);
        assertFalse(activity.isFinishing());

        assertTrue(open(200).isFinishing());
    }
}
