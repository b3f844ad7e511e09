// Stand-in for the unserved Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2): card brands and
// the error code its stand-in PaymentManager answers with, since Samsung Pay is never installed here.
package com.samsung.android.sdk.samsungpay.v2;

public class SpaySdk {
    public static final int ERROR_SPAY_NOT_INSTALLED = -1;

    public enum Brand {
        VISA,
        MASTERCARD,
        AMERICANEXPRESS
    }
}
