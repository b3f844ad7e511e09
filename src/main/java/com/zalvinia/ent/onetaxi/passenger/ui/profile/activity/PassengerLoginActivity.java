/*
 * Login screen for passengers, offering email/password and Facebook sign-in, plus links to
 * password reset, registration, FAQ and imprint. An email login asks LoginPresenter for a token.
 * On success the token is stored, the push token is registered if one is saved, and
 * CustomerProfileManager fetches the profile, whose success records the user id and opens the
 * dashboard. A clickable LoadingCircleView added at creation serves as the busy overlay, switched
 * by setPendingLogin. It is shown when either login starts and hidden on resume and in every error
 * or failure callback shown here. Separately, the collapsing app bar drives a fading title and a
 * resizing icon through onOffsetChanged.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.common.service.TokenRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.core.ui.common.LoadingCircleView;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.LoginPresenter;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.facebook.FacebookManager;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.faq.activity.PassengerFaqActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.impressum.activity.PassengerImpressumActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.google.android.material.appbar.AppBarLayout;

import eightbitlab.com.blurview.BlurView;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PassengerLoginActivity extends BaseActivity implements LoginPresenter.View, AppBarLayout.OnOffsetChangedListener,
        PassengerGetProfileInteractor.Callback, FacebookManager.FacebookLoginCallback {

    @Inject
    LoginPresenter loginPresenter;

    @Inject
    DevicePresenter devicePresenter;

    @Inject
    CustomerProfileManager customerProfileManager;

    @Inject
    TokenRealmService tokenRealmService;

    @Inject
    FacebookManager facebookManager;

    @Inject
    ConfigProperties configProperties;

    @BindView(R.id.passengerLogin_rootLayout)
    ViewGroup parentLayout;

    @BindView(R.id.passengerLogin_title)
    TextView titleTextView;

    @BindView(R.id.passengerLogin_goIcon)
    ImageView iconImageView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.passengerLogin_appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.passengerLogin_blurHolder)
    ImageView blurHolder;

    @BindView(R.id.passengerLogin_blurRoot)
    FrameLayout blurRoot;

    @BindView(R.id.passengerLogin_blurView)
    BlurView blurView;

    @BindView(R.id.passengerLogin_email)
    EditText emailEditText;

    @BindView(R.id.passengerLogin_password)
    EditText passwordEditText;

    @BindView(R.id.passengerLogin_loginEmail)
    GoButton loginEmailBtn;

    /**
     * Records whether the title was last faded in, so crossing the threshold starts only one
     * animation rather than one per offset event.
     */
    private boolean isTitleVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_login_activity);
        // Injection binds the views, and setUpBlurView, initView and setUpToolbar all use bound
        // fields, so they must come after it.
        injectActivity();
        setUpBlurView(blurView, blurRoot, blurHolder);
        initView();
        setUpToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whenever the screen returns to the foreground, the overlay is hidden, the email button
        // is re-enabled and the spinner is left hidden (withAlpha false).
        setPendingLogin(false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to facebookManager so that a sign-in started by
        // onLoginFacebookClick can deliver its outcome.
        facebookManager.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        // loadingCircleView is a base-class field. It is created here and added last to the root
        // layout so it draws above the other children, and setClickable lets it take taps while
        // visible so the controls beneath it cannot be pressed.
        loadingCircleView = new LoadingCircleView(PassengerLoginActivity.this.getActivity());
        loadingCircleView.setProgressBarColor(R.color.go_red);
        loadingCircleView.setVisibility(View.GONE);
        loadingCircleView.setClickable(true);
        parentLayout.addView(loadingCircleView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button (the close icon set in setUpToolbar) brings the dashboard forward
            // and finishes this screen, and the super call below still runs afterwards.
            startActivityAndReorderToFront(PassengerDashboardActivity.class);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(PassengerLoginActivity.this);
        loginPresenter.setView(this);
    }

    @OnTextChanged({R.id.passengerLogin_password, R.id.passengerLogin_email})
    void loginTextChanged(CharSequence charSequence) {
        // Enabled only when both fields are non-empty. One handler serves both fields and reads
        // both texts rather than the changed CharSequence, so email "a@b" with an empty password
        // keeps the button disabled.
        loginEmailBtn.setEnabled(StringUtils.isNotEmpty(emailEditText.getText().toString()) && StringUtils.isNotEmpty(passwordEditText.getText().toString()));
    }

    @OnClick(R.id.passengerLogin_loginEmail)
    void loginEmailBtnClick() {
        // Shows the overlay with its spinner before the request. The button stays disabled until a
        // callback calls setPendingLogin(false, ...).
        setPendingLogin(true, true);
        // Requests a token from the configured URL, passing the fixed values "customer" and
        // "password" followed by the typed email, the typed password and this device's id.
        loginPresenter.getToken(configProperties.getTokenUrl(), "customer", "password", emailEditText.getText().toString(), passwordEditText.getText().toString(), DevicePresenter.getDeviceId(PassengerLoginActivity.this));
    }

    @OnClick(R.id.passengerLogin_loginFB)
    void onLoginFacebookClick() {
        // The overlay goes up without its spinner while the Facebook sign-in runs.
        setPendingLogin(true, false);
        facebookManager.login(this, this);
    }

    @OnClick(R.id.passengerLogin_forgotPassword)
    void forgotPasswordBtnClick() {
        startActivity(new Intent(PassengerLoginActivity.this, PassengerForgotPasswordActivity.class));
    }

    @OnClick(R.id.passengerLogin_createProfile)
    void onCreateProfileBtnClick() {
        startActivity(new Intent(PassengerLoginActivity.this, PassengerRegistrationActivity.class));
    }

    @OnClick(R.id.passengerLogin_FAQ)
    void onFAQClick() {
        // activity is a base-class field, used here and in onImpressumClick as the context that
        // launches the screen.
        Intent intent = new Intent(activity, PassengerFaqActivity.class);
        activity.startActivity(intent);
    }

    @OnClick(R.id.passengerLogin_IMPRESSUM)
    void onImpressumClick() {
        Intent intent = new Intent(activity, PassengerImpressumActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onGetTokenSuccess(Token token) {
        // The token is stored first, then push registration and the profile fetch follow. The
        // overlay stays up until a profile callback or an error callback hides it.
        loginPresenter.storeTokenData(token);
        // Push registration runs only when a Firebase token is already saved; an empty one skips
        // it.
        if (!Preferences.getFirebaseToken().isEmpty()) {
            devicePresenter.registerPushToken(Preferences.getFirebaseToken());
        }
        customerProfileManager.fetchCustomerProfile(this);
    }

    @Override
    public void onResponseError(RestResponseError restResponseError) {
        // Shows the server-reported error through the base class, then hides the overlay and
        // re-enables the email button.
        super.handleResponseError(restResponseError);
        setPendingLogin(false, true);
    }

    @Override
    public void handleResponseError(RestResponseError restResponseError) {
        super.handleResponseError(restResponseError);
        setPendingLogin(false, true);
    }

    @Override
    public void showGetTokenFailure() {
        // Other token failures show GENERAL_ERROR_01, and connectivity failures in the next method
        // show GENERAL_ERROR_02.
        super.handleResponseError(getString(R.string.GENERAL_ERROR_01));
        setPendingLogin(false, true);
    }

    @Override
    public void showGetTokenInternetFailure() {
        super.handleResponseError(getString(R.string.GENERAL_ERROR_02));
        setPendingLogin(false, true);
    }

    @Override
    public void onGetProfileSuccess(CustomerProfile customerProfile) {
        // The profile id becomes the current user id before the dashboard opens, and finish
        // removes the login screen from the back stack.
        Preferences.setCurrentUserId(customerProfile.getId());
        startActivityAndReorderToFront(PassengerDashboardActivity.class);
        finish();
    }

    @Override
    public void onGetProfileFailure() {
        // Logs, shows a general error unless onResponseError already showed the server's, and
        // hides the overlay set by the login click.
        Log.d("PassengerLoginActivity", "Error during getting profile");
        if (loadingCircleView.getVisibility() == View.VISIBLE) {
            super.handleResponseError(getString(R.string.GENERAL_ERROR_01));
        }
        setPendingLogin(false, true);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The work is posted to the thread's looper instead of running inside the callback, so the
        // view changes happen after the current offset dispatch.
        Handler handler = new Handler();

        handler.post(new Runnable() {
            @Override
            public void run() {
                // The title fades in once less than 10 px of scroll remains. For example, a range
                // of 300 and an offset of -295 leave 5, so the title shows; an offset of -200
                // leaves 100, so it hides.
                if ((appBarLayout.getTotalScrollRange() + verticalOffset) < 10) {
                    if (!isTitleVisible) {
                        startAlphaAnimation(titleTextView, 200, View.VISIBLE);
                        isTitleVisible = true;
                    }
                } else {
                    if (isTitleVisible) {
                        startAlphaAnimation(titleTextView, 200, View.INVISIBLE);
                        isTitleVisible = false;
                    }
                }
                ViewGroup.LayoutParams layoutParams = iconImageView.getLayoutParams();

                // The icon size is the fraction of scroll remaining times bar height / 1.8. For
                // example, range 300, offset -150 and bar height 540 give 0.5 × 300 = 150 px, and
                // a fully collapsed bar gives 0. A range of 0 makes the double division NaN, which
                // the int cast turns into 0.
                int height = (int) (((appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset)) / (double) appBarLayout.getTotalScrollRange()) * (appBarLayout.getHeight() / 1.8));
                // The icon is placed by its new size: a quarter of it above 1/2.2 of the bar height.
                int y = (int) ((appBarLayout.getHeight() / 2.2) - height/4);
                // Continuing the example: y = (int)(540 / 2.2 − 150 / 4) = (int)(245.45 − 37) =
                // 208, with 150/4 done in integer division.
                layoutParams.width = height;
                layoutParams.height = height;
                iconImageView.setY(y);
                // Setting the params back makes the view relayout at the new square size.
                iconImageView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * pendingLogin toggles the overlay and the email button together, and withAlpha separately
     * shows or hides the spinner inside the overlay. So (true, false) blocks input with no
     * spinner, while (false, true) hides the overlay and leaves the spinner set visible for next
     * time.
     */
    private void setPendingLogin(boolean pendingLogin, boolean withAlpha) {
        if (pendingLogin) {
            loginEmailBtn.setEnabled(false);
            loadingCircleView.setVisibility(View.VISIBLE);
        } else {
            loginEmailBtn.setEnabled(true);
            loadingCircleView.setVisibility(View.GONE);
        }
        if (withAlpha) {
            loadingCircleView.setProgressBarVisibility(View.VISIBLE);
        } else {
            loadingCircleView.setProgressBarVisibility(View.INVISIBLE);
        }
    }

    private void setUpToolbar() {
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.icon_close_overlay);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Registering this activity is what makes onOffsetChanged run as the bar scrolls.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    private static void startAlphaAnimation(View v, long duration, int visibility) {
        // Fades from 0 to 1 for VISIBLE and from 1 to 0 for any other value. fillAfter keeps the
        // final alpha, so a faded-out view stays transparent even though its visibility property
        // is not changed.
        AlphaAnimation alphaAnimation = (visibility == View.VISIBLE) ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    @Override
    public void showToast(String currentUserFullName) {
        // Shows the given text as a short toast.
        Toast.makeText(this, currentUserFullName, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFacebookLoginCancel() {

    }
}
