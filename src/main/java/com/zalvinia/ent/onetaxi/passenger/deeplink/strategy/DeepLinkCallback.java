/*
 * One callback per kind of create-ride link, called by the strategy that accepted the link.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy;

import android.net.Uri;

public interface DeepLinkCallback {

    void onCreateRideDeepLink(Uri uri);

    void onAbilioCreateRideDeepLink(Uri uri);

    void onTcsCreateRideDeepLink(Uri uri);
}
