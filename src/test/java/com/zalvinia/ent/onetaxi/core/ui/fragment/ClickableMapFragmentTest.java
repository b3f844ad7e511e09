/*
 * Adds ClickableMapFragment to a bare activity and waits for its GoogleMap through getMapAsync. It
 * then sends a touch drag to the parent of the fragment's view, the wrapper that watches touches.
 * The test checks that the drag sets the clicked flag, calls the move listener and still reaches
 * the map, whose camera moves north.
 */
package com.zalvinia.ent.onetaxi.core.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pickup map: its map becomes ready, and a drag is noticed and still pans the map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the fragment needs none of the app's start-up
public class ClickableMapFragmentTest {

    @Test
    public void dragOnTheReadyMapMarksItClickedAndPansIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClickableMapFragment fragment = new ClickableMapFragment();
        // commitNow attaches the fragment at once, so its view and that view's parent exist for
        // the steps below.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // One-element arrays let the lambdas store values that the test reads afterwards.
        final GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(ready -> map[0] = ready);
        final boolean[] moved = new boolean[1];
        fragment.setMapMoveListener(() -> moved[0] = true);
        // The map-ready callback is posted to the main looper, and idling delivers it so that
        // map[0] is set before use.
        shadowOf(Looper.getMainLooper()).idle();
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(47.37, 8.54), 15));

        // Dragging the finger down brings the land to the north into view.
        View wrapper = (View) fragment.getView().getParent();
        // The arguments are down time, event time, action, x, y and meta state; the move keeps x
        // and goes 200 px down.
        wrapper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        wrapper.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 300, 0));

        assertTrue(fragment.isMapClicked());
        assertTrue(moved[0]);
        // The camera target started at 47.37, so a larger latitude shows that the drag reached the
        // map and was not swallowed by the wrapper.
        assertTrue(map[0].getCameraPosition().target.latitude > 47.37);
    }
}
