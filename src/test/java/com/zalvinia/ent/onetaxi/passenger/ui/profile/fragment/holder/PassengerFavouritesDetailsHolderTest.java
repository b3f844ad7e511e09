/*
 * Takes a favourite through its whole life. The location screen's map comes to rest on
 * Paradeplatz, the address lookup job this queues is run by hand, and the star leads to the add
 * screen, which saves to Realm. A second location screen then picks the favourite, and the profile
 * swipes it away and deletes it. The geocoder shadow answers every lookup with one fixed address,
 * and the recorder shadow keeps queued work so the test can run it. The parts run in order and
 * share state: the favourite stored first is the one later parts find.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.click;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.pressInDialog;
import static com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport.section;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.zalvinia.ent.onetaxi.core.common.ActivityCodes;
import com.zalvinia.ent.onetaxi.core.framework.map.address.service.FetchAddressFromLocationService;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.zalvinia.ent.onetaxi.core.rest.model.place.Location;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.location.activity.SelectLocationActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.ProfileTestSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerAddFavouriteActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;

import io.realm.Realm;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Favourites: added from the location screen's star, picked there, swiped away in the
 * profile. The platform's part is played here: the geocoder answers for Paradeplatz, the test runs
 * the address work the app hands the job scheduler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PassengerFavouritesDetailsHolderTest.ParadeplatzGeocoder.class, AppTestSupport.WorkRecorder.class})
public class PassengerFavouritesDetailsHolderTest {

    // The camera is moved here, and the picked favourite's latitude is later compared with it.
    private static final LatLng PARADEPLATZ = new LatLng(47.3697, 8.5391);

    // Robolectric shadow for Geocoder.getFromLocation. For any point and any maxResults it returns
    // one address, carrying the queried latitude and longitude so the stored favourite keeps the
    // map's point.
    @Implements(Geocoder.class)
    public static class ParadeplatzGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.GERMAN);
            // Street, number, postal code and locality are what the stored inline address reads as
            // "Paradeplatz 8, 8001 Zürich".
            address.setThoroughfare("Paradeplatz");
            address.setSubThoroughfare("8");
            address.setPostalCode("8001");
            address.setLocality("Zürich");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    /** A finger put down, drawn to another point in ten steps and held there before it lifts (so nothing flings). */
    private static void drag(Activity activity, float x0, float y0, float x1, float y1) {
        // All events share this down time, so they form one gesture.
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // Ten moves 10 ms apart, each a tenth of the way. For example, i = 5 lands halfway between
        // the two points.
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        // The last move is at down + 100, so the lift comes 300 ms later at the same point.
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x1, y1, 0));
        // Pending frames are run before returning, because callers read view positions right after
        // a drag.
        ProfileTestSupport.frames();
    }

    /** The location screen as the dashboard's destination opens it. */
    private static SelectLocationActivity openLocationScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLocationActivity.class).putExtra(ActivityCodes.REQUEST_CODE, ActivityCodes.DESTINATION_LOCATION_REQUEST);
        SelectLocationActivity screen = Robolectric.buildActivity(SelectLocationActivity.class, intent).setup().get();
        // Settling after setup lets the screen's startup work finish before callers touch it.
        AppTestSupport.settle();
        return screen;
    }

    @Test
    public void addsFavouriteFromTheStarPicksItAndSwipesItAwayInTheProfile() throws Exception {
        AppTestSupport.start();
        AppTestSupport.logIn("anna@example.com");
        // Fine location is granted before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // The map comes to rest over Paradeplatz; its address is looked up, then the star adds it.
        SelectLocationActivity screen = openLocationScreen();
        // Work queued while the screen opened is dropped, so the count below holds only what the
        // camera move caused.
        AppTestSupport.WorkRecorder.WORK.clear();
        screen.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(PARADEPLATZ, 15f));
        AppTestSupport.settle();
        // Coming to rest queued exactly one address lookup.
        assertEquals(1, AppTestSupport.WorkRecorder.WORK.size());
        FetchAddressFromLocationService service = Robolectric.buildService(FetchAddressFromLocationService.class).create().get();
        // onHandleWork is not public, so reflection opens it. The recorded job's intent is handed
        // to it, and that call is where the shadowed geocoder is asked.
        Method onHandleWork = FetchAddressFromLocationService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, AppTestSupport.WorkRecorder.WORK.get(0).getIntent());
        // Settling lets the looked-up address reach the screen before the star is pressed.
        AppTestSupport.settle();
        screen.findViewById(R.id.selectLocation_addFavourite).performClick();
        AppTestSupport.settle();

        // The star's intent is captured instead of launched and then built into a real add screen.
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(PassengerAddFavouriteActivity.class.getName(), add.getComponent().getClassName());
        PassengerAddFavouriteActivity addScreen = Robolectric.buildActivity(PassengerAddFavouriteActivity.class, add).setup().get();
        EditText name = addScreen.findViewById(R.id.passengerAddFavourite_favouriteNameEdit);
        name.setText("Office");
        // The done action is sent as the keyboard would send it, before save is pressed.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        addScreen.findViewById(R.id.passengerAddFavourite_saveFavourite).performClick();
        AppTestSupport.settle();
        // Saving shows an information dialog, and its OK leads to the dashboard.
        pressInDialog(addScreen, "InformationDialog", R.id.informationDialog_ok);
        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(addScreen).getNextStartedActivity().getComponent().getClassName());
        // Realm read back for the current user holds the one favourite, with the typed name and
        // the shadow geocoder's address.
        List<Favourite> stored = new FavouriteRealmService(Realm.getDefaultInstance()).findByCustomerId(Preferences.getCurrentUserId());
        assertEquals("Office", stored.get(0).getName());
        assertEquals("Paradeplatz 8, 8001 Zürich", stored.get(0).getInlineAddress());

        // Picked on the location screen: the screen answers with its place.
        screen = openLocationScreen();
        // The grabber shows the favourites pager, and the first page's cell is the favourite saved
        // above.
        screen.findViewById(R.id.favourites_grabber).performClick();
        AppTestSupport.settle();
        ((ViewGroup) screen.findViewById(R.id.favourite_viewPager)).getChildAt(0).findViewById(R.id.favourite_cell).performClick();
        AppTestSupport.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result extra holds a Parceler-wrapped Location. Its latitude must match Paradeplatz
        // to within 1e-9.
        Location picked = Parcels.unwrap(shadowOf(screen).getResultIntent().getParcelableExtra("ADDRESS_ICON"));
        assertEquals(PARADEPLATZ.latitude, picked.getLatitude(), 1e-9);

        // Swiped to the left in the profile (through the window, as a finger), then its delete button.
        ActivityController<PassengerProfileActivity> profile = ProfileTestSupport.openProfile();
        // Section 4 of the profile's RecyclerView is the favourites section, and clicking its
        // title expands the list.
        RecyclerView.ViewHolder favourites = section(profile.get(), 4);
        click(favourites.itemView.findViewById(R.id.passengerProfile_favouritesTitle));
        ListView list = favourites.itemView.findViewById(R.id.passengerProfile_favouritesList);
        // Exactly one row, the favourite saved above.
        assertEquals(1, list.getAdapter().getCount());
        // On the small default screen the row is below the fold: the profile is pushed up first.
        drag(profile.get(), 160, 460, 160, 60);
        View row = list.getChildAt(0);
        int[] at = new int[2];
        // The position is read in window coordinates after the scroll, since drag dispatches
        // through the activity's window.
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        // A leftward drag across the row's middle, from 90% to 10% of its width.
        drag(profile.get(), at[0] + row.getWidth() * 0.9f, y, at[0] + row.getWidth() * 0.1f, y);
        ViewGroup swiped = (ViewGroup) list.getChildAt(0);
        // The swiped row's last child is the delete button pressed here.
        click(swiped.getChildAt(swiped.getChildCount() - 1));
        assertEquals(0, list.getAdapter().getCount());
        // The delete empties both the list and the Realm store.
        assertTrue(new FavouriteRealmService(Realm.getDefaultInstance()).findByCustomerId(Preferences.getCurrentUserId()).isEmpty());
        ProfileTestSupport.close(profile);
    }
}
