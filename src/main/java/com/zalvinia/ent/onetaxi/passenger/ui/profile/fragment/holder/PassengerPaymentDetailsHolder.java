/*
 * Holds the payment section. Taps on its title or collapse button toggle the section as group 1.
 * Construction puts a new PassengerCreditCardListFragment into the credit-card list container.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.payment.fragment.PassengerCreditCardListFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;

public class PassengerPaymentDetailsHolder extends PassengerHolder {

    @BindView(R.id.passengerProfile_paymentTitle)
    TextView titleTextView;
    @BindView(R.id.passengerProfile_paymentLayout)
    LinearLayout paymentLayout;

    private Activity activity;

    @OnClick({R.id.passengerProfile_paymentTitle, R.id.passengerProfile_paymentBtnCollapse})
    void onCollapseClick() {
        // Group 1 is not 0, so collapsing from a visible state also switches the title to the
        // regular font.
        toggleLayout(1);
    }

    public PassengerPaymentDetailsHolder(PassengerProfileAdapter passengerProfileAdapter, View itemView, Activity activity) {
        super(itemView);

        setLayouts(paymentLayout, titleTextView);
        this.passengerProfileAdapter = passengerProfileAdapter;
        this.activity = activity;

        initCreditCardsListFragment();
    }

    /**
     * Each call replaces whatever fragment sits in that container with a new list fragment. commit
     * is asynchronous and throws IllegalStateException if the activity has already saved its
     * state.
     */
    private void initCreditCardsListFragment() {
        PassengerCreditCardListFragment creditCardListFragment = new PassengerCreditCardListFragment();
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.passengerProfile_CreditCardListFragment, creditCardListFragment);
        fragmentTransaction.commit();
    }
}
