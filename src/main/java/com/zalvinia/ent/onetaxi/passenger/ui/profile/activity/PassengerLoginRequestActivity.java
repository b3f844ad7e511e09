/*
 * Shows a prompt offering to log in now or later. Both buttons close the prompt; the login button
 * first starts PassengerLoginActivity.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerLoginRequestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullscreenContentView(R.layout.login_request_activity);
        // Binding runs after the content view is set, because the lookup searches the window's
        // views.
        injectActivity();
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
    }

    @OnClick(R.id.loginRequest_login)
    void loginBtnClick() {
        Intent loginIntent = new Intent(getActivity(), PassengerLoginActivity.class);
        startActivity(loginIntent);
        // Finishing after startActivity takes the prompt off the back stack, so pressing back from
        // login does not return here.
        finish();
    }

    @OnClick(R.id.loginRequest_later)
    void laterBtnClick() {
        finish();
    }
}
