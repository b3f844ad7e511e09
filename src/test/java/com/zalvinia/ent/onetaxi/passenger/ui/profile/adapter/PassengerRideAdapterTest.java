/*
 * Feeds the ride history adapter three rides out of date order and inflates each row the way a
 * list would, then checks the order and what each row shows. ride builds a CustomerRide from only
 * the five fields the rows depend on.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.passenger.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a history row shows: newest ride first, the fare with tip less voucher, or the cancelled mark. */
@RunWith(RobolectricTestRunner.class)
public class PassengerRideAdapterTest {

    private static CustomerRide ride(String orderedAt, double price, double tip, double voucher, double cancellation) {
        CustomerRide ride = new CustomerRide();
        ride.setOrderedAt(orderedAt);
        ride.setPrice(price);
        ride.setTip(tip);
        ride.setVoucherValue(voucher);
        ride.setCancellationValue(cancellation);
        return ride;
    }

    @Test
    public void newestRideFirstAndACancelledRideShowsItsMarkInsteadOfThePrice() {
        PassengerRideAdapter adapter = new PassengerRideAdapter(RuntimeEnvironment.getApplication());
        ArrayList<CustomerRide> rides = new ArrayList<>();
        rides.add(ride("2024-03-01T10:00:00Z", 30, 5, 10, 0));
        rides.add(ride("2024-03-02T10:00:00Z", 20, 0, 0, 20));
        rides.add(ride("2024-02-01T10:00:00Z", 8, 0, 10, 0));
        // setRides reorders the list. The 2 March ride, added second, comes back at position 0,
        // then the ride of 1 March, then the one of 1 February.
        adapter.setRides(rides);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // A null convertView makes each row inflate afresh. The FrameLayout only serves as a
        // parent.
        View cancelled = adapter.getView(0, null, parent), driven = adapter.getView(1, null, parent), free = adapter.getView(2, null, parent);
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.passenger_profile_history_cancelled).getVisibility());
        // A cancelled row hides its price and shows the cancelled mark instead.
        assertEquals(View.GONE, cancelled.findViewById(R.id.passenger_profile_history_price).getVisibility());
        assertEquals(View.GONE, driven.findViewById(R.id.passenger_profile_history_cancelled).getVisibility());
        // Fare 30 plus tip 5 less voucher 10 gives CHF 25.
        assertEquals("CHF 25", ((TextView) driven.findViewById(R.id.passenger_profile_history_price)).getText().toString());
        // Fare 8 less voucher 10 would be −2, but the row shows CHF 0, so the amount never goes
        // below zero.
        assertEquals("CHF 0", ((TextView) free.findViewById(R.id.passenger_profile_history_price)).getText().toString());
    }
}
