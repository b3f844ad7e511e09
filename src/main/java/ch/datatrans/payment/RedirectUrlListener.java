/*
 * matches decides whether the rule applies, handleUrl acts on the url, and accepts tells whether
 * the flow then ends.
 */
package ch.datatrans.payment;

/** One rule for the pages the payment web view opens. */
interface RedirectUrlListener {
    boolean matches(String url);

    void handleUrl(String url);

    /** Whether the web flow ends once this rule handled the url. */
    boolean accepts(String url);
}
