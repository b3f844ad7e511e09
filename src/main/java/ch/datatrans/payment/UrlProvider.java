/*
 * Builds every server address from a base that is chosen again on each call, so setOverride and
 * reset affect the next address without rebuilding the provider. The base is the override when
 * set; otherwise testMode picks the pair and backup picks the host within it.
 */
package ch.datatrans.payment;

import java.net.MalformedURLException;
import java.net.URL;

import a.c.config.AppConfig;

/**
 * Addresses on the payment server. The host is one of {@link AppConfig}'s pairs (production or test;
 * the second of a pair after a retry), or the override set from the app's stored setting.
 */
final class UrlProvider {
    private final boolean testMode;
    private String override;
    /**
     * Starts false, so the first requests go to PRIMARY_NAME, or to TERTIARY_NAME in test mode.
     */
    private boolean backup;

    UrlProvider(boolean testMode) {
        this.testMode = testMode;
    }

    void setOverride(String url) {
        override = url;
    }

    /** A retry goes to the other host of the pair. */
    void reset() {
        // A second reset returns to the first host. While an override is set, the flip changes
        // nothing.
        backup = !backup;
    }

    private String base() {
        // The override wins over testMode and backup alike; setOverride(null) brings the pair back
        // into use.
        if (override != null) {
            return override;
        }
        if (testMode) {
            return backup ? AppConfig.QUATERNARY_NAME : AppConfig.TERTIARY_NAME;
        }
        return backup ? AppConfig.SECONDARY_NAME : AppConfig.PRIMARY_NAME;
    }

    /** The payment pages; with a reference they continue that transaction. */
    String getUrl(boolean withReference) {
        return base() + (withReference ? "/pay/continue" : "/pay");
    }

    /** The page that confirms a card registered in the app (3-D Secure). */
    String getUrl() {
        return base() + "/alias";
    }

    /**
     * The URL getters throw MalformedURLException when the base doesn't form a valid URL, for
     * example an override with no protocol.
     */
    URL getPaymentMethodUrl() throws MalformedURLException {
        return new URL(base() + "/payment-method");
    }

    URL getPaymentUrl() throws MalformedURLException {
        return new URL(base() + "/payment");
    }

    URL getRequestUrl() throws MalformedURLException {
        return new URL(base() + "/request");
    }
}
