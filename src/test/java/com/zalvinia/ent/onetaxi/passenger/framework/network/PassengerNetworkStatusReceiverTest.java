/*
 * Checks that the app's connectivity receiver registers the device with the backend replacement
 * only while a network is active. connectivityChange sets or clears the active network on the
 * ConnectivityManager shadow, then sends the connectivity broadcast so the receiver sees the new
 * state. devices reads the backend's private device map by reflection, keyed by the id
 * DevicePresenter derives for this application.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Network status: a connectivity change registers the device while it is online. */
@RunWith(RobolectricTestRunner.class)
public class PassengerNetworkStatusReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void setUp() {
        // The server is kept because the device map is read from this instance.
        backend = AppTestSupport.start();
    }

    /** The host's part: the network state changes and CONNECTIVITY_CHANGE goes out to the manifest's receivers. */
    private void connectivityChange(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline case; online is a connected Wi-Fi network.
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // The state is set before the broadcast because the receiver reads it when the broadcast
        // arrives.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Settling lets the registration call reach the backend before the map is read.
        AppTestSupport.settle();
    }

    /** The devices the backend replacement has registered, by device id. */
    @SuppressWarnings("unchecked")
    private Map<String, JsonObject> devices() throws ReflectiveOperationException {
        // The field is private, so it is read by reflection, and renaming it makes this helper
        // throw NoSuchFieldException.
        Field devices = BackendServer.class.getDeclaredField("devices");
        devices.setAccessible(true);
        return (Map<String, JsonObject>) devices.get(backend);
    }

    @Test
    public void connectivityChangeRegistersTheDeviceOnlyWhileOnline() throws Exception {
        connectivityChange(false);
        // While offline, no entry may exist for this device's id.
        assertNull(devices().get(DevicePresenter.getDeviceId(app)));

        connectivityChange(true);
        JsonObject device = devices().get(DevicePresenter.getDeviceId(app));
        // The stored registration must carry the platform and the app version the app sent.
        assertEquals("android", device.get("platform").getAsString());
        assertEquals("1.7.13", device.get("appVersion").getAsString());
    }
}
