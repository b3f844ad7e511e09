/*
 * Sends intents only within this app through the local broadcast manager tied to the application,
 * either with just an action or with one parcelable extra.
 */
package com.zalvinia.ent.onetaxi.core.ui.presenter.common.broadcast;

import android.app.Application;
import android.content.Intent;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BroadcastPresenter {

    private Application application;

    @Inject
    BroadcastPresenter(Application application) {
        this.application = application;
    }

    public void sendLocalBroadcast(String action) {
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    /**
     * Receivers must read the extra under the same key; the action alone decides which receivers
     * get the intent.
     */
    public void sendLocalBroadcast(String action, String key, Parcelable parcelable) {
        Intent intent = new Intent(action);
        intent.putExtra(key, parcelable);
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }

}
