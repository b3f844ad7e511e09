/*
 * Runs the Datatrans payment library's card-registration flow and turns its result into a
 * CreditCard for the view. Callers must set the view and activity before addCreditCard. That
 * method builds a CHF alias request for five card types, starts the payment process and attaches a
 * listener. On completion the listener reads the alias, masked number and expiry, then passes the
 * card to one of two view callbacks depending on whether a bearer token is stored. Errors go to
 * onError, and cancellation is only logged.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.payment;

import android.app.Activity;
import android.util.Log;

import ch.datatrans.payment.AliasPaymentMethod;
import ch.datatrans.payment.AliasPaymentMethodCreditCard;
import ch.datatrans.payment.AliasPaymentMethodPostFinanceCard;
import ch.datatrans.payment.AliasRequest;
import ch.datatrans.payment.DisplayContext;
import ch.datatrans.payment.IPaymentProcessStateListener;
import ch.datatrans.payment.PaymentMethod;
import ch.datatrans.payment.PaymentMethodType;
import ch.datatrans.payment.PaymentProcessAndroid;
import ch.datatrans.payment.PaymentProcessState;

import com.zalvinia.ent.onetaxi.core.common.enums.CreditCardType;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class DataTransPaymentPresenter {

    public interface View {
        void onCompletion(CreditCard creditCard);

        void onError();

        void onResponseError(RestResponseError restResponseError);

        void putAddCreditCardOnDataTransComplete(CreditCard creditCard);
    }

    private static final String TAG = "DATA_TRANS";
    private static final String CODE_CHF = "CHF";
    private View view;
    private Activity activity;
    /**
     * These card types are offered in every alias request. Arrays.asList gives a fixed-size list,
     * so entries cannot be added or removed later.
     */
    private Collection<PaymentMethod> paymentMethods =
            Arrays.asList(
                    new PaymentMethod(PaymentMethodType.VISA),
                    new PaymentMethod(PaymentMethodType.MASTERCARD),
                    new PaymentMethod(PaymentMethodType.AMEX),
                    new PaymentMethod(PaymentMethodType.PFCARD),
                    new PaymentMethod(PaymentMethodType.MYONE)
            );

    public void setView(View view) {
        this.view = view;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Inject
    CustomerProfileManager customerProfileManager;

    @Inject
    DataTransPaymentPresenter() {
    }

    /**
     * The activity must already be set: this method reads the merchant id and testing flag from
     * its resources and uses it for the display context. Each call creates a new listener and
     * payment process.
     */
    public void addCreditCard() {

        PaymentProcessStateListener paymentProcessStateListener = new PaymentProcessStateListener();

        DisplayContext displayContext = new DisplayContext(new ResourceProvider(), activity);

        // Datatrans needs to get info about the payment flow
        AliasRequest aliasRequest = new AliasRequest(activity.getResources().getString(R.string.merchant_id), CODE_CHF, paymentMethods);

        // Creating a payment process using given display context and request info.
        PaymentProcessAndroid paymentProcess = new PaymentProcessAndroid(displayContext, aliasRequest);

        // Allow testing mode.
        paymentProcess.setTestingEnabled(activity.getResources().getBoolean(R.bool.cc_testing_enabled));

        // Add state listener & start the process.
        paymentProcess.addStateListener(paymentProcessStateListener);
        // The listener is attached before start, so it is in place for the first state change.
        paymentProcess.start();
    }

    private class PaymentProcessStateListener implements IPaymentProcessStateListener {
        @Override
        public void paymentProcessStateChanged(PaymentProcessAndroid paymentProcess) {

            PaymentProcessState state = paymentProcess.getState();
            Log.d(TAG, state.toString());

            // Only COMPLETED, ERROR and CANCELED have branches. Any other state is only logged
            // above.
            switch (state) {
                case COMPLETED:
                    AliasPaymentMethod aliasPaymentMethod = paymentProcess.getAliasPaymentMethod();
                    String cardToken = aliasPaymentMethod.getAlias();
                    // Maps the library's type name through CreditCardType. The PostFinance branch
                    // below overrides this value.
                    String cardType = CreditCardType.valueOfPaymentMethod(aliasPaymentMethod.getType().getName()).getType();
                    String maskPan = "";

                    Integer expMonth = null;
                    Integer expYear = null;

                    Log.d(TAG, "paymentMethod: " + aliasPaymentMethod);
                    Log.d(TAG, "paymentMethod.getType(): " + aliasPaymentMethod.getType());
                    Log.d(TAG, "paymentMethod.getType().getName(): " + aliasPaymentMethod.getType().getName());

                    // A credit card alias supplies the masked number and expiry. A PostFinance
                    // alias supplies only the masked number, leaving month and year null. Any
                    // other alias type ends the callback without notifying the view.
                    if (paymentProcess.getAliasPaymentMethod() instanceof AliasPaymentMethodCreditCard) {

                        Log.d(TAG, "instanceof AliasPaymentMethodCreditCard");
                        maskPan = ((AliasPaymentMethodCreditCard) aliasPaymentMethod).getMaskedCardNumber();
                        expMonth = ((AliasPaymentMethodCreditCard) paymentProcess.getAliasPaymentMethod()).getExpiryDateMonth();
                        expYear = ((AliasPaymentMethodCreditCard) paymentProcess.getAliasPaymentMethod()).getExpiryDateYear();

                    } else if (paymentProcess.getAliasPaymentMethod() instanceof AliasPaymentMethodPostFinanceCard) {

                        Log.d(TAG, "instanceof AliasPaymentMethodPostFinanceCard");
                        cardType = CreditCardType.POSTFINANCE.getType();
                        maskPan = ((AliasPaymentMethodPostFinanceCard) aliasPaymentMethod).getMaskedCardNumber();

                    } else {

                        Log.d(TAG, "instanceof NULL");

                        return;
                    }

                    // Keeps the last four characters of the masked number, so a mask ending in
                    // 1234 gives "1234". The expiry passes through getLastTwoDigit, so 2025
                    // becomes "25" and null stays null.
                    CreditCard creditCard = new CreditCard(cardToken,
                            maskPan.substring(maskPan.length() - 4),
                            cardType,
                            getLastTwoDigit(expMonth),
                            getLastTwoDigit(expYear),
                            null
                    );
                    // With no stored bearer token the card goes to onCompletion. With one, it goes
                    // to putAddCreditCardOnDataTransComplete.
                    if (StringUtils.isEmpty(Preferences.getBearerAuthToken()))
                        view.onCompletion(creditCard);
                    else
                        view.putAddCreditCardOnDataTransComplete(creditCard);

                    break;
                case ERROR:
                    Log.d("PAYMENT", "ERROR");
                    view.onError();
                    break;
                // Cancellation is logged, but the view receives no callback.
                case CANCELED:
                    Log.d("PAYMENT", "CANCELED");
                    break;
            }
        }

        /**
         * Null stays null. Otherwise the last two digits, padded: 7 becomes "07", and 2105 % 100 is
         * 5, which gives "05".
         */
        private String getLastTwoDigit(Integer number) {
            if (number == null) return null;
            return String.format("%02d", number % 100);
        }
    }
}
