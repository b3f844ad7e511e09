/*
 * Drives the ride details screen with a hand-built cancelled ride and checks how its receipt reads
 * it. open puts the ride into the intent extra the screen reads, wrapped with Parceler, and builds
 * the screen through its full setup. text reads the shown text of one TextView. The single test
 * opens the same ride twice and changes only the no-show fee in between.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a past ride's receipt reads a cancelled ride: its no-show fee is the total; no fee, nothing to pay. */
@RunWith(RobolectricTestRunner.class)
public class PassengerRideDetailsActivityTest {

    private static PassengerRideDetailsActivity open(CustomerRide ride) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassengerRideDetailsActivity.class)
                .putExtra(PassengerRideDetailsActivity.RIDE_DETAIL, Parcels.wrap(ride));
        // setup() runs the activity through create, start and resume, so its views are bound
        // before any assert reads them.
        return Robolectric.buildActivity(PassengerRideDetailsActivity.class, intent).setup().get();
    }

    private static String text(PassengerRideDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void cancelledRideTotalsItsNoShowFeeOrNothing() {
        AppTestSupport.resetApp();
        CustomerRide ride = new CustomerRide();
        ride.setType(RideType.INSTANT);
        ride.setOrderedAt("2024-03-01T10:00:00Z");
        ride.setStartTime("2024-03-01T10:00:00Z");
        ride.setPrice(30);
        ride.setVoucherValue(10);
        // A non-zero cancellation value is what makes the receipt treat this ride as cancelled.
        ride.setCancellationValue(1);
        ride.setNoShowFee(15);
        PassengerRideDetailsActivity screen = open(ride);
        // The total is the fee alone. Price 30 less voucher 10 would read CHF 20, so neither
        // counts once the ride is cancelled.
        assertEquals("CHF 15", text(screen, R.id.rideDetails_totalPriceValue));
        // With the cancelled layout shown, the voucher line and the driving price layout are
        // hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rideDetails_drivingVoucherValue).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rideDetails_cancelledPriceLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rideDetails_drivingPriceLayout).getVisibility());
        assertEquals(screen.getString(R.string.RIDE_PAYMENT_TITLE), text(screen, R.id.rideDetails_paymentTitle));

        // The screen reads the ride only at setup, so a second screen is opened for the zero fee.
        // That screen's title says there is nothing to pay.
        ride.setNoShowFee(0);
        assertEquals(screen.getString(R.string.RIDE_NO_PAYMENT_TITLE), text(open(ride), R.id.rideDetails_paymentTitle));
    }
}
