/*
 * Builds the three redirect URLs once and matches loaded URLs against them by prefix.
 */
package ch.datatrans.payment;

/**
 * The pages the payment server sends the user back to: success, error and cancel, under the app's
 * callback scheme (or the SDK's own one). The web view stops at them instead of loading them.
 */
final class Credentials {
    private final String successUrl;
    private final String errorUrl;
    private final String cancelUrl;

    Credentials(String appCallbackScheme, boolean testMode) {
        String base = (appCallbackScheme != null ? appCallbackScheme : Credentials.class.getPackage().getName()) + "://";
        successUrl = base + "success";
        errorUrl = base + "error";
        cancelUrl = base + "cancel";
    }

    String getSuccessUrl() {
        return successUrl;
    }

    String getErrorUrl() {
        return errorUrl;
    }

    String getCancelUrl() {
        return cancelUrl;
    }

    boolean isSuccessUrl(String url) {
        return url != null && url.startsWith(successUrl);
    }

    boolean isErrorUrl(String url) {
        return url != null && url.startsWith(errorUrl);
    }

    /** The cancel page, which ends the process without a result. */
    boolean isCancelUrl(String url) {
        return url != null && url.startsWith(cancelUrl);
    }
}
