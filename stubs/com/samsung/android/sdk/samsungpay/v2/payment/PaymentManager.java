// Stand-in for the unserved Samsung Pay SDK: Samsung Pay is not installed here, so a card request
// fails with SpaySdk.ERROR_SPAY_NOT_INSTALLED.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.util.List;

public class PaymentManager {
    public interface CardInfoListener {
        void onResult(List<CardInfo> cardInfoList);

        void onFailure(int errorCode, Bundle errorData);
    }

    public PaymentManager(Context context) {
    }

    public void requestCardInfo(Bundle data, CardInfoListener listener) {
        listener.onFailure(SpaySdk.ERROR_SPAY_NOT_INSTALLED, new Bundle());
    }
}
