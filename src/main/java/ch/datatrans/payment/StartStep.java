/*
 * Matches urls against three PostFinanceRelayFragment prefixes, forwards a match to onUrl and,
 * through accepts, always ends the web flow.
 */
package ch.datatrans.payment;

/** Hands a page of the PostFinance app to the app instead of loading it. */
class StartStep implements RedirectUrlListener {
    private final PaymentFlowCallback callback;

    StartStep(PaymentFlowCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean matches(String url) {
        return startsWith(url, PostFinanceRelayFragment.APP_EPAYMENT_URL_PROD)
                || startsWith(url, PostFinanceRelayFragment.APP_EPAYMENT_URL_T1)
                || startsWith(url, PostFinanceRelayFragment.APP_EPAYMENT_URL_T2);
    }

    private static boolean startsWith(String url, String prefix) {
        // A null url or an empty prefix never matches, so an empty prefix cannot make every url
        // match.
        return url != null && !prefix.isEmpty() && url.startsWith(prefix);
    }

    @Override
    public void handleUrl(String url) {
        callback.onUrl(url);
    }

    @Override
    public boolean accepts(String url) {
        return true;
    }
}
