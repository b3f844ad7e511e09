/*
 * Recognises create-ride deep links that carry no mandant parameter and hands them to the
 * callback's general create-ride handler. isApplicable must run before handleDeepLink, because it
 * stores the URI that handleDeepLink passes on.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.sbb.impl;

import android.net.Uri;

import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.DeepLinkCallback;
import com.zalvinia.ent.onetaxi.passenger.deeplink.strategy.DeepLinkStrategy;

public class SBBCreateRideDeepLinkStrategy extends DeepLinkStrategy {
    private static final String CREATE_RIDE_PATH = "go-app://create-ride";
    private static final String MANDANT_PARAMETER = "mandant=";

    @Override
    public boolean isApplicable(Uri data) {
        uri = data;
        // The mandant test is case-sensitive, so a link with "Mandant=SOB" passes here and also
        // passes the case-insensitive SOB check.
        return data != null
                && data.toString().contains(CREATE_RIDE_PATH)
                && !data.toString().contains(MANDANT_PARAMETER);
    }

    @Override
    public void handleDeepLink(DeepLinkCallback callback) {
        callback.onCreateRideDeepLink(this.uri);
    }
}
