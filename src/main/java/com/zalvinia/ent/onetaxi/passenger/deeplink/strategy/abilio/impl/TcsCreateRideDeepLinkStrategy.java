/*
 * Recognises create-ride deep links that name the TCS mandant and hands them to the callback's TCS
 * create-ride handler. isApplicable must run before handleDeepLink, because it stores the URI that
 * handleDeepLink later passes on.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.abilio.impl;

import android.net.Uri;

import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.DeepLinkCallback;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.DeepLinkStrategy;

public class TcsCreateRideDeepLinkStrategy extends DeepLinkStrategy {
    private static final String CREATE_RIDE_PATH = "go-app://create-ride";
    private static final String MANDANT_TCS = "mandant=TCS";

    @Override
    public boolean isApplicable(Uri data) {
        // The URI is stored even when the method returns false or the argument is null.
        uri = data;
        // Only the mandant match ignores case, so "Mandant=tcs" matches; the path must match
        // exactly.
        return data != null
                && data.toString().contains(CREATE_RIDE_PATH)
                && data.toString().toLowerCase().contains(MANDANT_TCS.toLowerCase());
    }

    @Override
    public void handleDeepLink(DeepLinkCallback callback) {
        callback.onTcsCreateRideDeepLink(this.uri);
    }
}
