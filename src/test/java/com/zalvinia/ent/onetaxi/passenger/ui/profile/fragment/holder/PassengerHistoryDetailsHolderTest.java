/*
 * Books a ride against the test backend and takes it through accepted, started and completed. It
 * then finds the ride in the profile's history section, opens its details from the captured intent
 * and shares its receipt. The backend comes from RideJobSupport, and the row tap's intent carries
 * the ride into the details screen.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.click;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.section;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRideDetailsActivity;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Ride history: the profile lists the finished ride, its details show it, its receipt is shared. */
@RunWith(RobolectricTestRunner.class)
public class PassengerHistoryDetailsHolderTest {

    @Test
    public void finishedRideOpensFromTheHistoryAndSharesItsReceipt() {
        BackendServer backend = RideJobSupport.start();
        // No time is passed here, while the preorder test passes a future one.
        RideRequest request = RideJobSupport.logInAndBook("history@example.com", null);
        // The backend steps run in a ride's order. After all three, the history lists exactly this
        // ride.
        backend.acceptRequest(request.getId());
        backend.startRide(request.getId());
        backend.complete(request.getId());

        ActivityController<PassengerProfileActivity> profile = ProfileTestSupport.openProfile();
        // Section 6 of the profile is the history, and its title click expands the list.
        RecyclerView.ViewHolder history = section(profile.get(), 6);
        click(history.itemView.findViewById(R.id.passengerProfile_historyTitle));
        ListView list = history.itemView.findViewById(R.id.passengerProfile_historyList);
        assertEquals(1, list.getAdapter().getCount());
        // The row names the request's partner.
        assertEquals(request.getPartner(), ((TextView) list.getChildAt(0).findViewById(R.id.passenger_profile_history_company)).getText().toString());
        // Tapping row 0 starts the details screen. The intent is captured and not launched.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent opened = shadowOf(profile.get()).getNextStartedActivity();
        // The profile is closed before the details screen is built from the captured intent.
        ProfileTestSupport.close(profile);

        PassengerRideDetailsActivity details = Robolectric.buildActivity(PassengerRideDetailsActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the receipt out: sharing draws it
        // The job number shows the request's job identifier through the ORDER_JOB_NO format.
        assertEquals(details.getString(R.string.ORDER_JOB_NO, request.getJobIdentifier()),
                ((TextView) details.findViewById(R.id.rideDetails_jobNumber)).getText().toString());
        details.findViewById(R.id.passenger_ride_share).performClick();
        // Idling runs the work the share tap posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        // Sharing goes through a chooser that wraps an ACTION_SEND of a JPEG image.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The image's stream Uri belongs to the app's own file provider authority.
        assertEquals(details.getString(R.string.authorities_file_provider), share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getAuthority());
    }
}
