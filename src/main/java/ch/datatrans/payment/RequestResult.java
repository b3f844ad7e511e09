/*
 * An immutable wrapper around an alias string, which may be null.
 */
package ch.datatrans.payment;

class RequestResult {
    private final String alias;

    RequestResult(String alias) {
        this.alias = alias;
    }

    String getAlias() {
        return alias;
    }
}
