/*
 * Opens the impressum screen against the test backend. It checks that the screen shows the served
 * title and body text along with the app's version name. settle waits for the content request to
 * finish before any view is read.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.impressum.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Impressum: GET info-item/list/4 and the app's version name. */
@RunWith(RobolectricTestRunner.class)
public class PassengerImpressumActivityTest {

    @Test
    public void showsImpressumAndVersion() {
        AppTestSupport.start();
        PassengerImpressumActivity impressum = Robolectric.buildActivity(PassengerImpressumActivity.class).setup().get();
        AppTestSupport.settle();
        assertEquals("Impressum", ((TextView) impressum.findViewById(R.id.passengerImpressum_title)).getText().toString());
        assertEquals("Go Passenger - Testserver auf diesem Rechner.",
                ((TextView) impressum.findViewById(R.id.passengerImpressum_content)).getText().toString().trim());
        assertEquals("1.7.13", ((TextView) impressum.findViewById(R.id.passengerImpressum_version)).getText().toString());
    }
}
