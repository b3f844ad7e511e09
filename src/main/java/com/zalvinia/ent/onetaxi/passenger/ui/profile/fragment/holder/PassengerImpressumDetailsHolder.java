/*
 * Holds the impressum row: a tap opens PassengerImpressumActivity and then reports group position
 * 8 to the profile adapter.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.impressum.activity.PassengerImpressumActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;

public class PassengerImpressumDetailsHolder extends PassengerHolder {

    @BindView(R.id.passengerProfile_impressum)
    TextView impressumTextView;

    private Activity activity;

    public PassengerImpressumDetailsHolder(PassengerProfileAdapter passengerProfileAdapter, View itemView, Activity activity) {
        // super binds impressumTextView and its click handler. The click can only fire after the
        // constructor returns, once both fields below are assigned.
        super(itemView);
        this.passengerProfileAdapter = passengerProfileAdapter;
        this.activity = activity;
    }

    @OnClick(R.id.passengerProfile_impressum)
    void OnImpressumLayoutClick() {
        activity.startActivity(new Intent(activity, PassengerImpressumActivity.class));
        passengerProfileAdapter.onGroupCollapse(8);
    }
}
