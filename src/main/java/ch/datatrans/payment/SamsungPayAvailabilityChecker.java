/*
 * Sends a card-info request with an empty Bundle to Samsung Pay's PaymentManager.
 * SamsungPayAvailabilityAdapter turns the asynchronous answer into available or unavailable on the
 * listener, and the static helpers give that adapter the config and the failure path.
 */
package ch.datatrans.payment;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

/** Asks Samsung Pay whether it holds a card of a network the merchant accepts. */
final class SamsungPayAvailabilityChecker {
    private final Context context;
    private final SamsungPayConfig config;

    SamsungPayAvailabilityChecker(Context context, SamsungPayConfig config) {
        this.context = context;
        this.config = config;
    }

    void check(SamsungPayAvailabilityListener listener) {
        new PaymentManager(context).requestCardInfo(new Bundle(), new SamsungPayAvailabilityAdapter(this, listener));
    }

    static SamsungPayConfig getConfig(SamsungPayAvailabilityChecker checker) {
        return checker.config;
    }

    static void onCardInfoFailure(SamsungPayAvailabilityChecker checker, SamsungPayAvailabilityListener listener,
                                  int errorCode, Bundle errorData) {
        listener.onSamsungPayUnavailable(errorCode);
    }
}
