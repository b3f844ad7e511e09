/*
 * Holds both values as read; either is null when the server's answer lacks it.
 */
package ch.datatrans.payment;

/** A started app payment: where to poll for its end and the token the payment app needs. */
class AuthorizeResult {
    private final String pendingUrl;
    private final String authorizationToken;

    AuthorizeResult(String pendingUrl, String authorizationToken) {
        this.pendingUrl = pendingUrl;
        this.authorizationToken = authorizationToken;
    }

    String getPendingUrl() {
        return pendingUrl;
    }

    String getAuthorizationToken() {
        return authorizationToken;
    }
}
