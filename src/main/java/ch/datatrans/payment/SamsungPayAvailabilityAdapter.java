/*
 * Card-info callback that decides whether Samsung Pay is usable. onResult reports available when
 * any card's brand equals one of the configured supported networks, and reports unavailable with
 * -1 otherwise, including for a null list. onFailure forwards the error code and bundle to the
 * checker.
 */
package ch.datatrans.payment;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import java.util.List;

class SamsungPayAvailabilityAdapter implements PaymentManager.CardInfoListener {

	final SamsungPayAvailabilityChecker checker;
	final SamsungPayAvailabilityListener listener;

	SamsungPayAvailabilityAdapter(final SamsungPayAvailabilityChecker checker, final SamsungPayAvailabilityListener listener) {
		this.checker = checker;
		this.listener = listener;
	}

	@Override
	public void onResult(final List<CardInfo> cardInfoList) {
		int j = PaymentMethodType.controlFlag;
		if (cardInfoList != null) {
			// check if there is a match between supported networks, and available cards
			for (final SpaySdk.Brand supportedCard : BrandListUtil.toBrands(SamsungPayAvailabilityChecker.getConfig(checker).getSupportedNetworks())) {
				// With a nonzero controlFlag the method returns at the first supported brand and
				// reports nothing to the listener.
				if (j != 0) {
					return;
				}
				// The first card whose brand matches reports available and returns, so the
				// listener is called exactly once. If nothing matches, or there are no supported
				// brands, the method falls through to the unavailable call.
				for (int i = 0; i < cardInfoList.size(); i++) {
					final CardInfo testCard = cardInfoList.get(i);
					final boolean isMatch = supportedCard.equals(testCard.getBrand());
					if (isMatch) {
						listener.onSamsungPayAvailable();
						return;
					}
					if (j != 0) {
						break;
					}
				}
				if (j != 0) {
					break;
				}
			}
		}
		listener.onSamsungPayUnavailable(-1);
	}

	@Override
	public void onFailure(final int errorCode, final Bundle bundle) {
		SamsungPayAvailabilityChecker.onCardInfoFailure(checker, listener, errorCode, bundle);
	}
}
