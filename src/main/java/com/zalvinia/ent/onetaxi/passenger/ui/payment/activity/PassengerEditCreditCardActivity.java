/*
 * Displays one card from the intent and runs one of two actions through CustomerProfileManager,
 * with this activity as the callback. Both buttons stay disabled while a request is out. On
 * success the ride offer in RideManager is updated where needed and the activity finishes; on
 * failure the buttons are re-enabled and an error is shown. Removal goes through a yes/no dialog
 * first, so onOkClick is where a removal really starts.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.payment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.common.utils.CreditCardTypeUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.core.ui.dialog.TwoButtonsDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerDefaultCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerRemoveCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Shows one card (extras creditCard and creditCardIsFavourite) and lets the passenger make it the
 * default card or remove it. The ride offer being prepared follows the change, so the next booking
 * is paid with the new default, or without the removed default card.
 */
public class PassengerEditCreditCardActivity extends BaseActivity implements TwoButtonsDialogFragment.Callback,
        PassengerDefaultCreditCardInteractor.Callback, PassengerRemoveCreditCardInteractor.Callback {

    @BindView(R.id.passengerEditCreditCard_logo)
    ImageView logoImageView;
    @BindView(R.id.passengerEditCreditCard_name)
    TextView nameTextView;
    @BindView(R.id.passengerEditCreditCard_expires)
    TextView expiresTextView;
    @BindView(R.id.passengerEditCreditCard_makeDefaultBtn)
    GoButton makeDefaultBtn;
    @BindView(R.id.passengerEditCreditCard_removeBtn)
    GoButton removeBtn;

    /**
     * Filled by injectActivity through the application component and null before that, so nothing
     * may use these managers before onCreate has injected them.
     */
    @Inject
    CustomerProfileManager customerProfileManager;
    @Inject
    RideManager rideManager;

    /**
     * Both values come from the launching intent in onCreate. A missing creditCardIsFavourite
     * extra counts as false, which shows the make-default button.
     */
    private CreditCard creditCard;
    private boolean isFavourite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters here. The layout must exist before injectActivity binds views, and the
        // card must be read before initView formats it.
        setContentView(R.layout.passenger_edit_credit_card_activity);
        injectActivity();
        creditCard = Parcels.unwrap(getIntent().getParcelableExtra("creditCard"));
        isFavourite = getIntent().getBooleanExtra("creditCardIsFavourite", false);
        initView();
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }

    private void initView() {
        logoImageView.setImageResource(CreditCardTypeUtils.getTypeLogo(creditCard.getType()));
        nameTextView.setText(getString(R.string.staredCreditCardFormat, creditCard.getLastDigits()));
        expiresTextView.setText(getString(R.string.EDIT_CREDIT_CARD_EXPIRES, creditCard.getExpiresMonth(), creditCard.getExpiresYear()));
        // The default card cannot be made default again.
        makeDefaultBtn.setVisibility(isFavourite ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.passengerEditCreditCard_closeBtn)
    void closeBtnClick() {
        finish();
    }

    @OnClick(R.id.passengerEditCreditCard_makeDefaultBtn)
    void makeDefaultBtnClick() {
        // Disabling first stops a second tap, or a tap on remove, from starting another request
        // while this one runs. Only the error callbacks turn the buttons back on; success finishes
        // the activity instead.
        setButtonsEnabled(false);
        customerProfileManager.defaultCreditCard(creditCard.getId(), this);
    }

    @OnClick(R.id.passengerEditCreditCard_removeBtn)
    void removeBtnClick() {
        // Nothing is removed here. The request starts only in onOkClick, once the passenger
        // confirms.
        TwoButtonsDialogFragment dialogFragment = TwoButtonsDialogFragment.newInstance(
                getString(R.string.EDIT_CREDIT_CARD_REMOVE_QUESTION, creditCard.getLastDigits()),
                getString(R.string.BTN_YES), getString(R.string.BTN_NO));
        dialogFragment.setCallback(this);
        dialogFragment.show(getFragmentManager(), TwoButtonsDialogFragment.TAG);
    }

    @Override
    public void onOkClick() {
        setButtonsEnabled(false);
        customerProfileManager.removeCreditCard(creditCard, this);
    }

    /**
     * Declining needs no action, because the buttons were never disabled.
     */
    @Override
    public void onCancelClick() {
    }

    @Override
    public void onDefaultCreditCardSuccess() {
        // Reached only after the change succeeded. The offer update comes before finish() so it is
        // in place when this screen closes.
        rideManager.updatePassengerJobRideOfferCreditCardId(creditCard.getId());
        finish();
    }

    @Override
    public void onPutRemoveCreditCardSuccess() {
        // Only removing the default card touches the ride offer. Removing any other card leaves
        // the offer's card id as it was.
        if (isFavourite) {
            rideManager.updatePassengerJobRideOfferCreditCardId("");
        }
        finish();
    }

    @Override
    public void onPutRemoveCreditCardFailure() {
        // This failure comes without a server error, so the generic message is shown.
        // onResponseError below shows the server's own error instead.
        setButtonsEnabled(true);
        handleResponseError(getString(R.string.GENERAL_ERROR_01));
    }

    @Override
    public void onResponseError(RestResponseError restResponseError) {
        setButtonsEnabled(true);
        handleResponseError(restResponseError);
    }

    /**
     * Always switches both buttons together, even when makeDefaultBtn is hidden for the default
     * card, so a single in-flight request blocks both actions.
     */
    private void setButtonsEnabled(boolean enabled) {
        makeDefaultBtn.setEnabled(enabled);
        removeBtn.setEnabled(enabled);
    }
}
