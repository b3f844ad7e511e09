// Stand-in for the unserved TWINT SDK: how a TWINT payment or registration ended.
package ch.twint.payment.sdk;

public enum TwintPayResult {
    SUCCESS,
    CANCELLED,
    APP_NOT_INSTALLED,
    FAILURE
}
