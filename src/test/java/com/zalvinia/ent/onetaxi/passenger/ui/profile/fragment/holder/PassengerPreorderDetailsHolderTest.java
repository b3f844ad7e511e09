/*
 * Books a preorder two hours ahead against the test backend and has it accepted but never started.
 * The profile's preorder section must then list it, and the row tap's captured intent opens a
 * details screen with its job number, a cancel button and no share button.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.click;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.section;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRideDetailsActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Preorders: the profile lists the accepted preorder and opens its details with the
 * cancel button; the cancel itself is CockpitAbortRideActivityTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerPreorderDetailsHolderTest {

    @Test
    public void acceptedPreorderIsListedAndOpensItsDetails() {
        BackendServer backend = RideJobSupport.start();
        // The time is two hours ahead in UTC, written as an ISO string ending in Z.
        String inTwoHours = DateTime.now(DateTimeZone.UTC).plusHours(2).toString("yyyy-MM-dd'T'HH:mm:ss'Z'");
        RideRequest request = RideJobSupport.logInAndBook("preorderlist@example.com", inTwoHours);
        // The preorder is only accepted, never started.
        backend.acceptRequest(request.getId());

        ActivityController<PassengerProfileActivity> profile = ProfileTestSupport.openProfile();
        // Section 5 of the profile is the preorders, and its title click expands the list.
        RecyclerView.ViewHolder preorders = section(profile.get(), 5);
        click(preorders.itemView.findViewById(R.id.passengerProfile_preorderTitle));
        ListView list = preorders.itemView.findViewById(R.id.passengerProfile_preorderList);
        assertEquals(1, list.getAdapter().getCount());
        // The row names the request's partner.
        assertEquals(request.getPartner(), ((TextView) list.getChildAt(0).findViewById(R.id.passenger_profile_history_company)).getText().toString());
        // The tap's started intent is captured, and the profile is closed before the details
        // screen is built from it.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent opened = shadowOf(profile.get()).getNextStartedActivity();
        ProfileTestSupport.close(profile);

        PassengerRideDetailsActivity details = Robolectric.buildActivity(PassengerRideDetailsActivity.class, opened).setup().get();
        // The job number shows the request's job identifier through the ORDER_JOB_NO format.
        assertEquals(details.getString(R.string.ORDER_JOB_NO, request.getJobIdentifier()),
                ((TextView) details.findViewById(R.id.rideDetails_jobNumber)).getText().toString());
        // Unlike a finished ride's receipt, the preorder's details offer cancel and hide share.
        assertEquals(View.VISIBLE, details.findViewById(R.id.passenger_ride_cancel).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.passenger_ride_share).getVisibility());
    }
}
