/*
 * Opens the terms screen against the test backend and checks that the title and body it shows are
 * the ones the backend serves.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.agb.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Terms: GET info-item/list/3, first item's first translation as title and HTML text. */
@RunWith(RobolectricTestRunner.class)
public class PassengerAGBActivityTest {

    @Test
    public void showsTerms() {
        // The backend is started before the activity, so its load during setup has a server to
        // answer.
        AppTestSupport.start();
        PassengerAGBActivity agb = Robolectric.buildActivity(PassengerAGBActivity.class).setup().get();
        // The terms arrive asynchronously, and settling lets that load finish before the views are
        // read.
        AppTestSupport.settle();
        assertEquals("Allgemeine Geschäftsbedingungen", ((TextView) agb.findViewById(R.id.passengerAgb_title)).getText().toString());
        // trim() drops the whitespace that rendering the HTML text can leave around the paragraph.
        assertEquals("Die Fahrt wird von der gewählten Flotte ausgeführt.",
                ((TextView) agb.findViewById(R.id.passengerAgb_content)).getText().toString().trim());
    }
}
