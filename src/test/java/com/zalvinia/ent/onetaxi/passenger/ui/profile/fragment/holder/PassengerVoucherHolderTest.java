/*
 * Covers vouchers in two tests, each run after a setUp that starts the app, resets local
 * broadcasts, initialises Firebase by hand, turns the first-visit flag off and logs in. The first
 * test goes from the profile's voucher list, through its add button, to the dashboard's options
 * page. There it assigns a code through the input, then reopens the profile and opens that
 * voucher's details. The second assigns a code straight through the backend, then steps the
 * dashboard's fleet pager page by page and checks which voucher each page lists. vouchers,
 * openDashboard and touch are the shared steps.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.call;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.click;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.section;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.android.gms.maps.model.LatLng;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerVoucherDetailsActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Vouchers: listed in the profile, a code assigned on the dashboard's options page the
 * profile's add button leads to, a voucher's details with its fleets.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerVoucherHolderTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
        AppTestSupport.resetLocalBroadcasts();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()); // Firebase's init provider's part
        PassengerPreferences.setCustomerFirstVisit(false);
        AppTestSupport.logIn("anna@example.com");
    }

    /** The profile's voucher section, opened; returns its list. */
    private static ListView vouchers(Activity profile) {
        // Section 2 of the profile is the vouchers, and its title click expands the list.
        RecyclerView.ViewHolder holder = section(profile, 2);
        click(holder.itemView.findViewById(R.id.passengerProfile_voucherTitle));
        return holder.itemView.findViewById(R.id.passengerProfile_voucherList);
    }

    private static PassengerDashboardActivity openDashboard(Intent intent) {
        PassengerDashboardActivity dashboard = Robolectric.buildActivity(PassengerDashboardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame that paced frames left pending
        // Settling lets the dashboard's startup work finish before callers read it.
        AppTestSupport.settle();
        return dashboard;
    }

    private static void touch(View view, float x, int action) {
        // Down time and event time are the same, at x and the view's vertical middle. Callers
        // choose the action and send DOWN and UP themselves.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void listsVouchersAssignsACodeAndShowsTheVoucherWithItsFleets() {
        ActivityController<PassengerProfileActivity> profile = ProfileTestSupport.openProfile();
        ListView list = vouchers(profile.get());
        assertEquals(1, list.getAdapter().getCount()); // the campaign every new customer gets
        assertEquals("Airport transfer", ((Voucher) list.getAdapter().getItem(0)).getName());
        click(profile.get().findViewById(R.id.passengerProfile_addVoucherBtn));
        // The add button starts the dashboard and finishes the profile.
        Intent started = shadowOf(profile.get()).getNextStartedActivity();
        assertTrue(profile.get().isFinishing());
        ProfileTestSupport.close(profile);

        PassengerDashboardActivity dashboard = openDashboard(started);
        assertEquals(1, dashboard.getVerticalViewPager().getCurrentItem()); // the options page, with the vouchers
        ((CheckBox) dashboard.findViewById(R.id.passengerOptions_toggleAddVoucher)).setChecked(true);
        EditText code = dashboard.findViewById(R.id.passengerOptions_voucherInput);
        View activate = dashboard.findViewById(R.id.passengerOptions_addVoucher);
        assertFalse(activate.isEnabled()); // no code, nothing to send
        touch(code, 1, MotionEvent.ACTION_DOWN);
        touch(code, 1, MotionEvent.ACTION_UP); // into the field
        code.setText("eco5");
        // Any typed code enables the activate button.
        assertTrue(activate.isEnabled());
        // The UP lands 1 px inside the field's right edge. That empties the field and disables the
        // button again.
        touch(code, code.getRight() - 1, MotionEvent.ACTION_UP); // its clear icon
        assertEquals("", code.getText().toString());
        assertFalse(activate.isEnabled());
        code.setText("eco5");
        // Activating shows an information dialog and clears the input.
        click(activate);
        assertNotNull(dashboard.getFragmentManager().findFragmentByTag("InformationDialog"));
        assertEquals("", code.getText().toString());
        // The backend itself now lists two promotions, the campaign and the new one.
        assertEquals(2, call("GET", "customer/promotion/get-promotions", null).getAsJsonArray().size());

        profile = ProfileTestSupport.openProfile();
        list = vouchers(profile.get());
        assertEquals(2, list.getAdapter().getCount());
        // The test does not rely on the two vouchers' order, so the Eco ride row is found by its
        // name.
        int eco = "Eco ride".equals(((Voucher) list.getAdapter().getItem(0)).getName()) ? 0 : 1;
        // The tap's started intent opens the details screen, and the profile is closed before that
        // screen is built.
        list.performItemClick(list.getChildAt(eco), eco, eco);
        started = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals(PassengerVoucherDetailsActivity.class.getName(), started.getComponent().getClassName());
        ProfileTestSupport.close(profile);
        Activity details = Robolectric.buildActivity(PassengerVoucherDetailsActivity.class, started).setup().get();
        assertEquals("Eco ride", ((TextView) details.findViewById(R.id.passengerVoucherDetails_name)).getText().toString());
        RecyclerView fleets = details.findViewById(R.id.passengerVoucherDetails_fleets);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // a frame: the closed profile's window goes, the list is laid out
        assertEquals(1, fleets.getAdapter().getItemCount());
        // The voucher names one fleet, shown with a bullet in front.
        assertEquals("• Eco Cab Oerlikon", ((TextView) fleets.getChildAt(0).findViewById(R.id.image_view_holder_voucher_details_fleet_names)).getText().toString());
    }

    /** The options page lists the vouchers of the fleet shown, and only those. */
    @Test
    public void theOptionsPageListsOnlyTheVouchersOfTheShownFleet() {
        // The code is assigned through the backend, not the options page.
        call("POST", "customer/promotion/assign-code/ECO5", null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PassengerDashboardActivity dashboard = openDashboard(new Intent(RuntimeEnvironment.getApplication(), PassengerDashboardActivity.class));
        // The fix comes after the dashboard opens, and settling then gives the fleet pager its
        // pages.
        AppTestSupport.fix(new LatLng(47.3779, 8.5403)); // Zürich HB
        AppTestSupport.settle();
        ViewPager fleets = dashboard.findViewById(R.id.passengerMain_fleetPager);
        RecyclerView vouchers = dashboard.findViewById(R.id.passengerOptions_vouchersList);
        String[] expected = {"", "Eco ride", "Airport transfer", ""}; // City Taxi, Eco Cab, Airport Business, Limmat Van
        // Each fleet page is shown in turn. An empty name means the page lists no voucher.
        // Otherwise it lists exactly one, with that title.
        for (int page = 0; page < expected.length; page++) {
            fleets.setCurrentItem(page);
            AppTestSupport.settle();
            // The page number in the message tells which fleet failed.
            assertEquals("fleet page " + page, expected[page].isEmpty() ? 0 : 1, vouchers.getAdapter().getItemCount());
            if (!expected[page].isEmpty()) {
                assertEquals(expected[page], ((TextView) vouchers.getChildAt(0).findViewById(R.id.text_view_holder_voucher_title)).getText().toString());
            }
        }
    }
}
