/*
 * Adapts the shared photo presenter to the passenger app by supplying the file-provider authority
 * from this app's string resources, and takes the Application through Dagger constructor
 * injection.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter;

import android.app.Activity;
import android.app.Application;

import com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture.GetPhotoPresenter;
import com.zalvinia.ent.onetaxi.passenger.R;

import javax.inject.Inject;

public class PassengerGetPhotoPresenter extends GetPhotoPresenter {

    @Inject
    public PassengerGetPhotoPresenter(Application application) {
        super(application);
    }

    /**
     * The authority is read through the given activity on each call rather than stored.
     */
    @Override
    public String getAuthFileProvider(Activity activity) {
        return activity.getString(R.string.authorities_file_provider);
    }
}
