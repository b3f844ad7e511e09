/*
 * Profile row that holds the FAQ link. Tapping the text opens PassengerFaqActivity and then asks
 * the owning adapter to collapse group 7.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.faq.activity.PassengerFaqActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;

public class PassengerFaqDetailsHolder extends PassengerHolder {

    @BindView(R.id.passengerProfile_faq)
    TextView faqTextView;
    private Activity activity;

    @OnClick(R.id.passengerProfile_faq)
    void onFaqLayoutClick() {
        // The activity passed at construction serves both as the Intent's context and as the
        // component that starts it; the collapse runs after the launch.
        activity.startActivity(new Intent(activity, PassengerFaqActivity.class));
        passengerProfileAdapter.onGroupCollapse(7);
    }

    public PassengerFaqDetailsHolder(PassengerProfileAdapter parent, View itemView, Activity activity) {
        super(itemView);
        // passengerProfileAdapter is declared in PassengerHolder; it must be set here because the
        // click handler calls it.
        this.passengerProfileAdapter = parent;
        this.activity = activity;
    }
}
