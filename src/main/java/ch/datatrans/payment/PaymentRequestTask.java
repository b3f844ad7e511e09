/*
 * Runnable that fetches the JSON for a transaction and hands it to its PaymentController. It shows
 * progress, requests JSON from the endpoint with the session id, applies the options to a
 * PaymentRequestParser, and then dispatches. When the parser reports a positive amount it takes
 * the payment branch, and otherwise the alias branch. Each failure hides progress and goes to
 * onError with a null token.
 */
package ch.datatrans.payment;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentRequestTask implements Runnable {

    private static final String errorPrefix = decode("");

    final PaymentController owner;
    final String endpoint;
    final PaymentOptions options;

    @Override
    public void run() {
        try {
            PaymentController.getListener(owner).show();
            JSONObject jsonObject = PaymentController.getApi(owner).requestJson(endpoint,
                    PaymentController.getSessionId(owner).toString());

            PaymentRequestParser builder = new PaymentRequestParser(jsonObject);
            builder.parseOptions(options);

            // A zero or negative amount is treated as an alias request rather than a payment.
            if (builder.isAmountPositive()) {
                PaymentController.dispatchPayment(owner, builder);
            } else {
                PaymentController.dispatchAlias(owner, builder);
            }

        } catch (JSONException e) {
            // JSON errors are wrapped in a TechnicalException whose message is errorPrefix
            // followed by the parser message; hiding here also covers failures raised before
            // dispatch reaches its own hide.
            PaymentController.getListener(owner).hide();
            PaymentController.getCallback(owner).onError(new TechnicalException(errorPrefix + e.getMessage()), null);
        } catch (Exception e) {
            PaymentController.getListener(owner).hide();
            // Any other exception, including those from requestJson or the callbacks, is passed on
            // unchanged.
            PaymentController.getCallback(owner).onError(e, null);
        }
    }

    PaymentRequestTask(PaymentController owner, String endpoint, PaymentOptions options) {
        this.owner = owner;
        this.endpoint = endpoint;
        this.options = options;
    }

    // Decodes a string masked with a repeating five-value key
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 59;
                    break;
                case 2:
                    key = 25;
                    break;
                case 3:
                    key = 5;
                    break;
                default:
                    key = 90;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

}
