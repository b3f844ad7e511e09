/*
 * Shows the passenger's profile: a picture header that shrinks as the app bar collapses, a list of
 * profile data, logout, and adding or removing the picture. onCreate sets the layout, then
 * injectActivity binds views, injects dependencies and asks CustomerProfileManager for the profile
 * with this activity as callback. onGetProfileSuccess loads the picture, builds the list adapter
 * once and may open the preorders list from a deeplink. A picture change goes from a dialog
 * callback, through an optional permission request and the camera or file picker, to
 * GetPhotoPresenter, then an upload via PicturePresenter, and ends with a profile put carrying the
 * new picture id. A failed profile fetch logs the user out and opens the dashboard.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.common.ActivityCodes;
import com.zalvinia.ent.onetaxi.core.common.enums.Language;
import com.zalvinia.ent.onetaxi.core.common.utils.PermissionUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.PictureUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;
import com.zalvinia.ent.onetaxi.core.ui.common.CircleView;
import com.zalvinia.ent.onetaxi.core.ui.dialog.AddPictureDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.dialog.TwoButtonsDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture.GetPhotoPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.picture.PicturePresenter;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter.PassengerGetPhotoPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.MultiLevelRecyclerView;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Passenger profile screen. Here is possible to change picture and read a personal data
 */

public class PassengerProfileActivity extends BaseActivity implements
        GetPhotoPresenter.View,
        AddPictureDialogFragment.Callback,
        PicturePresenter.View,
        DevicePresenter.View,
        AppBarLayout.OnOffsetChangedListener,
        PassengerGetProfileInteractor.Callback,
        PassengerPutProfileInteractor.Callback {

    @Inject
    PicturePresenter picturePresenter;
    @Inject
    PassengerGetPhotoPresenter getPhotoPresenter;
    @Inject
    DevicePresenter devicePresenter;
    @Inject
    CustomerProfileManager customerProfileManager;
    @Inject
    RideManager rideManager;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.passengerProfile_rootLayout) ViewGroup parentLayout;
    @BindView(R.id.passengerProfile_appbar) AppBarLayout appBarLayout;
    @BindView(R.id.passengerMyProfile_list) MultiLevelRecyclerView listRecyclerView;
    @BindView(R.id.passengerProfile_whitePicture) CircleView whitePicture;
    @BindView(R.id.passengerProfile_picture) CircleImageView customerPicture;
    @BindView(R.id.passengerProfile_blurHolder) ImageView blurHolder;
    @BindView(R.id.passengerProfile_blurRoot) FrameLayout blurRoot;
    @BindView(R.id.passengerProfile_blurView) BlurView blurView;

    private PassengerProfileAdapter passengerProfileAdapter;
    /**
     * Null until the first onGetProfileSuccess; logoutBtnClick and onDialogRemovePicture check for
     * that case.
     */
    private CustomerProfile customerProfile;
    /**
     * Remembers whether the camera or the file picker was asked for, so the same action can be
     * started after a permission grant.
     */
    private int chosenPictureAction;
    /**
     * Last picture body handed to upload; set to null when the picture is deleted.
     */
    private Picture picture = new Picture();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must exist before injectActivity, whose ButterKnife.bind looks the
        // bound views up in this layout.
        this.setContentView(R.layout.passenger_profile_activity);

        this.injectActivity();

        this.setUpBlurView(this.blurView, this.blurRoot, this.blurHolder);
        // customerProfile is assigned only in onGetProfileSuccess, so language syncing runs here
        // only if that callback already fired during injectActivity.
        if (this.customerProfile != null) {
            this.configureLanguage();
        }
        this.setUpToolbar();
    }

    /**
     * The deeplink extra is read on resume and after the first profile fetch, and removed once the
     * preorders list has been opened, so it is handled only once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        openPreordersFromDeeplink();
    }

    private void openPreordersFromDeeplink() {
        Intent intent = this.getIntent();
        // The key must be present and its value true; a false extra is left in the intent and
        // ignored.
        if (intent.getExtras() != null && intent.hasExtra("passengerPreordersDeeplink")
                && intent.getExtras().getBoolean("passengerPreordersDeeplink")) {
            // The adapter exists only after the first profile fetch succeeds; a resume before that
            // leaves the deeplink to the fetch callback.
            if (this.passengerProfileAdapter != null) {
                this.passengerProfileAdapter.setShouldOpenPreorders(true);
                this.passengerProfileAdapter.performOpenPreordersList();
                intent.removeExtra("passengerPreordersDeeplink");
            }
        }
    }

    @Override
    public void injectActivity() {
        // Binding needs the content view set in onCreate, and injection must come before the
        // setView and fetch calls below, which use the injected fields.
        ButterKnife.bind(this);
        ((PassengerApplication) this.getApplication()).getApplicationComponent().inject(this);

        this.picturePresenter.setView(this);
        // The result comes back through onGetProfileSuccess or onGetProfileFailure.
        this.customerProfileManager.fetchCustomerProfile(this);
        this.getPhotoPresenter.setView(this);
        this.devicePresenter.setView(this);
    }

    @OnClick(R.id.passengerProfile_logout)
    void logoutBtnClick() {
        // Without a loaded profile the first name is an empty string; the whole formatted title is
        // uppercased in the default locale.
        TwoButtonsDialogFragment twoButtonsDialog = TwoButtonsDialogFragment.newInstance(
                this.getString(R.string.LOGOUT_TEXT, this.customerProfile == null ? "" : this.customerProfile.getFirstName()).toUpperCase(),
                this.getString(R.string.BTN_LOGOUT),
                this.getString(R.string.GENERAL_BTN_CANCEL));
        twoButtonsDialog.setCallback(new TwoButtonsDialogFragment.Callback() {
            @Override
            public void onOkClick() {
                PassengerProfileActivity.this.logout();
            }

            @Override
            public void onCancelClick() {
            }
        });
        twoButtonsDialog.show(this.getFragmentManager(), "TwoButtonsDialogFragment");
    }

    @OnClick(R.id.passengerProfile_picture)
    void addPictureBtnClick() {
        // This activity is the callback; the onDialog methods below carry out whichever action is
        // chosen.
        AddPictureDialogFragment addPictureDialogFragment = new AddPictureDialogFragment();
        addPictureDialogFragment.setCallback(this);
        addPictureDialogFragment.show(this.getFragmentManager(), "AddPictureDialog");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's close icon arrives as android.R.id.home because setUpToolbar enables
        // home-as-up; the item is still passed to super after finish().
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetProfileSuccess(CustomerProfile customerProfile) {
        this.customerProfile = customerProfile;
        PictureUtils.loadUserPicture(this, this.customerPicture, customerProfile.getPictureId());
        // The adapter, layout manager and fixed-size flag are set only on the first success; later
        // fetches hand the new profile to the existing adapter without rebuilding the list.
        if (this.passengerProfileAdapter == null) {
            this.passengerProfileAdapter = new PassengerProfileAdapter(this.getApplication(), this, customerProfile, this.listRecyclerView);
            this.listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.listRecyclerView.setHasFixedSize(true);
            this.listRecyclerView.setAdapter(this.passengerProfileAdapter);
            // Called here as well because an onResume before this point found no adapter and left
            // the extra in place.
            openPreordersFromDeeplink();
        } else {
            this.passengerProfileAdapter.setCustomerProfile(customerProfile);
        }
    }

    @Override
    public void onPutProfileSuccess(CustomerProfile customerProfile) {

    }

    @Override
    public void onResponseError(RestResponseError restResponseError) {

    }

    @Override
    public void onGetProfileFailure() {
        // Any failure to load the profile ends in a full logout and a return to the dashboard.
        this.logout();
    }

    @Override
    public void logout() {
        // Push registration, cached profile, ride state and stored passenger preferences are all
        // cleared before the dashboard is started.
        this.devicePresenter.registerPushToken("");
        this.customerProfileManager.cleanProfile();
        this.rideManager.cleanRide();
        PassengerPreferences.clearPassengerPreferences();
        this.startActivityAndClearTop(PassengerDashboardActivity.class);
    }

    @Override
    public void onLogoutPushToken() {

    }

    /**
     * Needs a loaded profile; pressing remove before the fetch returns does nothing.
     */
    @Override
    public void onDialogRemovePicture() {
        if (this.customerProfile == null) {
            return;
        }
        this.picturePresenter.deletePicture(this.customerProfile.getPictureId());
    }

    @Override
    public void onDialogTakePicture() {
        // The choice is stored before the permission check so that, when the check fails,
        // onRequestPermissionsResult can start this same action once access is granted.
        this.chosenPictureAction = ActivityCodes.CAMERA_PICTURE_REQUEST;
        if (PermissionUtils.checkCameraPermission(this.getActivity())) {
            this.getPhotoPresenter.dispatchTakePictureIntent(this);
        }
    }

    @Override
    public void onDialogSelectPicture() {
        // Same pattern as onDialogTakePicture, for the file picker and the storage permission.
        this.chosenPictureAction = ActivityCodes.FILE_PICTURE_REQUEST;
        if (PermissionUtils.checkReadExternalStoragePermission(this.getActivity())) {
            this.getPhotoPresenter.dispatchSelectPictureIntent(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Either request code is accepted and only the first result is read; which picker starts
        // depends on chosenPictureAction, not on the request code. A denial or an empty result
        // array does nothing.
        if ((requestCode == PermissionUtils.PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                || requestCode == PermissionUtils.PERMISSIONS_REQUEST_CAMERA)
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (this.chosenPictureAction == ActivityCodes.CAMERA_PICTURE_REQUEST) {
                this.getPhotoPresenter.dispatchTakePictureIntent(this);
            } else if (this.chosenPictureAction == ActivityCodes.FILE_PICTURE_REQUEST) {
                this.getPhotoPresenter.dispatchSelectPictureIntent(this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers are ignored. handleTakePicture gets no intent data, while
        // handleSelectPicture is given the returned intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ActivityCodes.CAMERA_PICTURE_REQUEST) {
                this.getPhotoPresenter.handleTakePicture();
            } else if (requestCode == ActivityCodes.FILE_PICTURE_REQUEST) {
                this.getPhotoPresenter.handleSelectPicture(this, data);
            }
        }
    }

    @Override
    public void updatePicturePreview(byte[] resizedPictureBytes) {
        // Shows the resized bytes at once as a bitmap, before the upload has finished.
        Glide.with(this)
                .load(resizedPictureBytes)
                .asBitmap()
                .into(this.customerPicture);
    }

    @Override
    public void updatePictureBody(Picture picture) {
        // A successful upload comes back through onPictureResponse, which stores the new id in the
        // profile.
        this.picture = picture;
        this.picturePresenter.uploadPicture(picture);
    }

    @Override
    public void onPictureResponse(Picture resultModel) {
        // The uploaded picture's id becomes the profile's picture id and the whole profile is put
        // back; onPutProfileSuccess does nothing further.
        this.customerProfile.setPictureId(resultModel.getId());
        this.customerProfileManager.putCustomerProfile(this.customerProfile, this);
    }

    @Override
    public void onEmptyPictureResponse() {
        this.customerPicture.setImageResource(R.drawable.icn_avatar_men);
    }

    @Override
    public void onPictureDelete() {
        // An empty id means no picture; the profile is put back, the default avatar is shown and
        // the cached picture body is dropped.
        this.customerProfile.setPictureId("");
        this.customerProfileManager.putCustomerProfile(this.customerProfile, this);
        this.customerPicture.setImageResource(R.drawable.icn_avatar_men);
        this.picture = null;
    }

    @Override
    public void handleResponseError(RestResponseError restResponseError) {
        // A profile refetch is requested, with a null callback, before the base class handles the
        // error.
        this.customerProfileManager.fetchCustomerProfile(null);
        super.handleResponseError(restResponseError);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // Posted to the current thread's looper, so the resize runs after this offset callback
        // returns rather than inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {

                ViewGroup.LayoutParams profileImageParams = customerPicture.getLayoutParams();
                ViewGroup.LayoutParams whiteImageParams = whitePicture.getLayoutParams();

                // The size falls linearly from scrollRange + height/2.2 when expanded to
                // scrollRange when collapsed. For height 600 and scroll range 300: offset 0 gives
                // 272 (272.7 truncated) + 300 = 572; offset -300 gives 0 + 300 = 300.
                int size = (int) ((double)(appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset))
                        / appBarLayout.getTotalScrollRange() * appBarLayout.getHeight() / 2.2)
                        + appBarLayout.getTotalScrollRange();
                // height/4 uses integer division, then (height - size)/3.5 is subtracted, so the
                // picture rises as it shrinks. With height 600: size 572 gives 150 - 8 = 142; size
                // 300 gives 150 - 85.7, truncated to 64.
                int position = (int) (appBarLayout.getHeight() / 4
                        - (appBarLayout.getHeight() - size) / 3.5);

                profileImageParams.width = size;
                profileImageParams.height = size;
                customerPicture.setY(position);
                customerPicture.setLayoutParams(profileImageParams);

                // The white circle gets the same size and Y as the picture, so the two stay
                // aligned.
                whiteImageParams.width = size;
                whiteImageParams.height = size;
                whitePicture.setY(position);
                whitePicture.setLayoutParams(whiteImageParams);

                // Keeps the picture drawn above its siblings after the relayout.
                customerPicture.bringToFront();

            }
        });
    }

    private void setUpToolbar() {
        this.toolbar.setTitle("");
        this.toolbar.setNavigationIcon(R.drawable.icon_close_overlay);
        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        // From here on, every app bar offset change resizes and moves the picture.
        this.appBarLayout.addOnOffsetChangedListener(this);
    }

    private void configureLanguage() {
        // A profile without a language is given DE first, so the name comparison below has a value
        // on both sides.
        if (this.customerProfile.getLanguage() == null) {
            this.customerProfile.setLanguage(Language.DE);
        }
        // When the device locale maps to a different language than the profile's, the device wins:
        // it is saved as the app language, written into the profile, and the profile is put
        // through the manager.
        Language currentLoc = Language.createLanguageByName(Locale.getDefault().getLanguage());
        if (this.customerProfile != null && !currentLoc.name().equals(this.customerProfile.getLanguage().name())) {
            Preferences.setCurrentApplicationLanguage(currentLoc);
            this.customerProfile.setLanguage(currentLoc);
            this.customerProfileManager.putCustomerProfile(this.customerProfile, this);
        }
    }

}
