/*
 * Lets a passenger request a password reset by email. onCreate inflates the layout, then
 * injectActivity binds the views, fills passwordPresenter and registers this activity as the
 * presenter's view, and only after that builds the blur from the bound views. A tap on the send
 * button wraps the typed email in a ForgotPassword request for the presenter, which answers
 * through the View callbacks: success opens the feedback screen, and a connectivity or other
 * failure shows one of two general error strings through the base class.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.user.ForgotPassword;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.profile.PasswordPresenter;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;

import eightbitlab.com.blurview.BlurView;

import javax.inject.Inject;

public class PassengerForgotPasswordActivity extends BaseActivity implements PasswordPresenter.View {

    @BindView(R.id.passengerForgotPassword_email)
    EditText email;

    @BindView(R.id.passengerForgotPassword_blurHolder)
    ImageView blurHolder;

    @BindView(R.id.passengerForgotPassword_blurRoot)
    FrameLayout blurRoot;

    @BindView(R.id.passengerForgotPassword_blurView)
    BlurView blurView;

    @Inject
    PasswordPresenter passwordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passenger_forgot_password_activity);
        // Must follow setContentView, because binding looks up ids in the inflated layout, and
        // must come before setUpBlurView, whose three arguments are bound fields that are null
        // until then.
        injectActivity();
        setUpBlurView(blurView, blurRoot, blurHolder);
    }

    @Override
    public void injectActivity() {
        // Views are bound first, then the component fills passwordPresenter, which has to be
        // non-null before setView is called on it below.
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(PassengerForgotPasswordActivity.this);
        passwordPresenter.setView(this);
    }

    @OnClick(R.id.passengerForgotPassword_forgotBtn)
    void onForgotBtnClick() {
        // The email is read when the button is tapped, with no trimming or emptiness check, so an
        // empty field is still handed to the presenter.
        ForgotPassword forgotPassword = new ForgotPassword("", email.getText().toString());
        passwordPresenter.forgotPassword(forgotPassword);
    }

    @OnClick(R.id.passengerForgotPassword_closeBtn)
    void closeBtnClick() {
        finish();
    }

    @Override
    public void onForgotPasswordSuccess() {
        // The feedback screen opens on top, and this activity is not finished, so Back returns to
        // it.
        startActivity(new Intent(PassengerForgotPasswordActivity.this, PassengerPasswordFeedbackActivity.class));
    }

    @Override
    public void showForgotPasswordInternetFailure() {
        // Connectivity failures map to GENERAL_ERROR_02, while other failures below map to
        // GENERAL_ERROR_01.
        super.handleResponseError(getString(R.string.GENERAL_ERROR_02));
    }

    @Override
    public void showForgotPasswordFailure() {
        super.handleResponseError(getString(R.string.GENERAL_ERROR_01));
    }

    @Override
    public void handleResponseError(RestResponseError restResponseError) {
        // Server-reported errors pass straight to the base-class handler unchanged.
        super.handleResponseError(restResponseError);
    }

}
