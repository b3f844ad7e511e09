/*
 * Holds the pay-with-PIN section. Its title and collapse button show the activity's no-available
 * dialog instead of toggling the section. The PIN field and pay button are wired through binding,
 * and the interactors and profile are passed in at construction. The constructor registers
 * pinLayout and titleTextView with the base class and takes the fragment manager that
 * handleResponseError needs.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.paypin.request.PayWithPinRequest;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.GetPaymentPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.PayWithPinInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;

public class PassengerPayPinDetailsHolder extends PassengerHolder {

    @BindView(R.id.passengerProfile_pinPayTitle)
    TextView titleTextView;
    @BindView(R.id.passengerProfile_pinLayout)
    LinearLayout pinLayout;
    @BindView(R.id.passengerProfile_pinPay)
    GoButton pinPayBtn;
    @BindView(R.id.passengerProfile_pinInput)
    EditText pinInput;

    private CustomerProfile customerProfile;
    private PassengerProfileActivity activity;
    private GetPaymentPinInteractor getPaymentPinInteractor;
    private PayWithPinInteractor payWithPinInteractor;


    @OnTextChanged(R.id.passengerProfile_pinInput)
    void onPinInputTextChanged(CharSequence charSequence) {
    }

    @OnClick({R.id.passengerProfile_pinPayTitle, R.id.passengerProfile_pinBtnCollapse})
    void onCollapseClick() {
        // Because this never calls toggleLayout, the base collapse and expand animations are not
        // reached through these two views.
        activity.showNoAvailableDialog();
    }

    @OnClick(R.id.passengerProfile_pinPay)
    void onPinPayClick() {
    }

    public PassengerPayPinDetailsHolder(PassengerProfileAdapter passengerProfileAdapter, View itemView, Activity activity, GetPaymentPinInteractor getPaymentPinInteractor, PayWithPinInteractor payWithPinInteractor, CustomerProfile customerProfile) {
        super(itemView);
        // This runs after super has bound the views, so pinLayout and titleTextView are non-null
        // here.
        setLayouts(pinLayout, titleTextView);
        this.passengerProfileAdapter = passengerProfileAdapter;
        // The cast throws ClassCastException unless the holder is created with a
        // PassengerProfileActivity, which onCollapseClick relies on.
        this.activity = (PassengerProfileActivity) activity;
        this.getPaymentPinInteractor = getPaymentPinInteractor;
        this.payWithPinInteractor = payWithPinInteractor;
        this.customerProfile = customerProfile;
        // The fragment manager is read from the same Activity that was passed in.
        // handleResponseError shows its dialog on it.
        this.fragmentManager = activity.getFragmentManager();
    }

    private PayWithPinRequest getPayWithPinRequest(String id, String pin) {
        PayWithPinRequest payWithPinRequest = new PayWithPinRequest();
        payWithPinRequest.setId(id);
        payWithPinRequest.setCreditCardId(pin);
        return payWithPinRequest;
    }
}
