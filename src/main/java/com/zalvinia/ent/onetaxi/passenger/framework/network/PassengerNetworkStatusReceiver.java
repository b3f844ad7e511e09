/*
 * Runs on each received broadcast. It first injects its own fields from the passenger
 * application's component. Then, if NetworkUtils reports a connection, it asks the device
 * presenter to register the device. The presenter field is usable only after that injection step.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvinia.ent.onetaxi.core.common.utils.NetworkUtils;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;

import javax.inject.Inject;

public class PassengerNetworkStatusReceiver extends BroadcastReceiver {

    @Inject
    DevicePresenter devicePresenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        Context applicationContext = context.getApplicationContext();
        // Stops when the application context is not a PassengerApplication, because only that type
        // provides the component used for injection.
        if (applicationContext == null || !(applicationContext instanceof PassengerApplication))
            return;

        ((PassengerApplication) applicationContext).getApplicationComponent().inject(this);

        if (NetworkUtils.isConnected(context))
            devicePresenter.registerDevice();
    }
}
