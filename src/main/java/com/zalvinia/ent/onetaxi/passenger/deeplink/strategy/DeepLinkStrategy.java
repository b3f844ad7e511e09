/*
 * Matches a deep link URI and reports it through a DeepLinkCallback. The manager calls
 * handleDeepLink right after isApplicable, on the same instance.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.strategy;

import android.net.Uri;

public abstract class DeepLinkStrategy {

    //region <ATTRIBUTES>
    protected Uri uri;
    //endregion

    //region <ABSTRACT_METHODS>
    public abstract boolean isApplicable(Uri uri);

    /**
     * Takes no URI, so it relies on state such as uri set earlier.
     */
    public abstract void handleDeepLink(DeepLinkCallback callback);
    //endregion
}
