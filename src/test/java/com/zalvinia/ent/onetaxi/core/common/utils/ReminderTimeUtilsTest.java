/*
 * Checks ReminderTimeUtils' countdowns against ISO timestamps built from the current UTC time: the
 * 3-minute counter 50 seconds after the reminder, and the 5-minute counter 6 minutes after it.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

/** The reminder screen's countdown windows. */
public class ReminderTimeUtilsTest {

    @Test
    public void remainingSecondsShrinkWithTimeSinceTheReminderAndGoNegativeAfterTheWindow() {
        String fiftySecondsAgo = DateTime.now(DateTimeZone.UTC).minusSeconds(50).toString();
        long left = ReminderTimeUtils.getRemaining3MinCounterTimeInSeconds(fiftySecondsAgo);
        // With a 180 s window, 50 s elapsed leaves 130; the lower bound of 128 allows for the
        // clock moving between building the string and the call.
        assertTrue("was " + left, left <= 130 && left >= 128);

        String sixMinutesAgo = DateTime.now(DateTimeZone.UTC).minusMinutes(6).toString();
        // Six minutes lies past a 300 s window, so the remainder must come out below zero.
        assertTrue(ReminderTimeUtils.getRemaining5MinCounterTimeInSeconds(sixMinutesAgo) < 0);
    }
}
