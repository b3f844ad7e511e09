// Stand-in for the unserved TWINT SDK (ch.twint.payment.sdk, obfuscated name kept as the datatrans
// code references it): receives the result of a TWINT payment or registration.
package ch.twint.payment.sdk;

public interface b {
    void a(TwintPayResult result);
}
