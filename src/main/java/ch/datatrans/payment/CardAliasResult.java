/*
 * Alias and masked number read back from a card registration; either is null when the answer lacks
 * it.
 */
package ch.datatrans.payment;

class CardAliasResult {
    private final String alias;
    private final String maskedCardNumber;

    CardAliasResult(String alias, String maskedCardNumber) {
        this.alias = alias;
        this.maskedCardNumber = maskedCardNumber;
    }

    String getAlias() {
        return alias;
    }

    String getMaskedCardNumber() {
        return maskedCardNumber;
    }
}
