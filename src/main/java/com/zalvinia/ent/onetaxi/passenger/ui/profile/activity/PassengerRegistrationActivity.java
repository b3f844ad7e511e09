/*
 * Hosts the sign-up choice screen and sends each button to its next screen. Facebook login is
 * handed to the injected manager, which reports back through the FacebookLoginCallback methods
 * here, such as showToast and onFacebookLoginCancel. onCreate must set the layout before
 * injectActivity, because ButterKnife looks up the button views in that layout. Dagger injection
 * must also have run before any click or activity result reaches facebookManager.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.facebook.FacebookManager;
import com.zalvinia.ent.onetaxi.passenger.ui.agb.activity.PassengerAGBActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

import javax.inject.Inject;

/**
 * Start of the sign-up: by e-mail, which opens the empty profile form, or by Facebook, where the
 * manager logs in a known account or opens the form prefilled with the Facebook profile. The terms
 * can be read before choosing.
 */
public class PassengerRegistrationActivity extends BaseActivity implements FacebookManager.FacebookLoginCallback {

    /**
     * Filled by the application component in injectActivity and null until then, so clicks and
     * activity results rely on onCreate having finished.
     */
    @Inject
    FacebookManager facebookManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreenContentView(R.layout.passenger_registration_activity);
        injectActivity();
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login result reaches the manager only through this activity.
        facebookManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.passengerRegistration_emailBtn)
    void emailBtnClick() {
        startActivity(new Intent(this, PassengerCreateEmailProfileActivity.class));
    }

    @OnClick(R.id.passengerRegistration_facebookBtn)
    void facebookBtnClick() {
        // This activity is passed as both arguments; it implements FacebookLoginCallback, so the
        // manager can report its outcome back here.
        facebookManager.login(this, this);
    }

    @OnClick(R.id.passengerRegistration_termsBtn)
    void termsBtnClick() {
        startActivity(new Intent(this, PassengerAGBActivity.class));
    }

    @OnClick(R.id.passengerRegistration_closeBtn)
    void closeBtnClick() {
        // The dashboard is started through BaseActivity's reorder helper, and finish then removes
        // this screen so back does not return to it.
        startActivityAndReorderToFront(PassengerDashboardActivity.class);
        finish();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFacebookLoginCancel() {
    }
}
