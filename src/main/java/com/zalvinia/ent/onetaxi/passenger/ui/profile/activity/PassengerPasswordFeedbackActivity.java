/*
 * Shows a full-screen layout and closes it when the user taps the view bound to the feedback
 * layout id.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.passenger.R;

public class PassengerPasswordFeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullscreenContentView(R.layout.passenger_password_feedback_activity);
        injectActivity();
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
    }

    /**
     * The whole bound layout acts as one dismiss target; any tap on it finishes the activity.
     */
    @OnClick(R.id.passengerPasswordFeedback_layout)
    void onLayoutClick(){
        finish();
    }
}
