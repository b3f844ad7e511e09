/*
 * Builds the JSON bodies for each server request and reads the answers. format copies the client's
 * extra parameters, adds the request name and its fields, and leaves out null values. parse turns
 * an "error" answer into a BusinessException and broken JSON into a TechnicalException, so a
 * caller gets either a usable object or an exception. post sends a body through the PaymentClient
 * and returns the raw answer text, which the callers then pass to parse.
 */
package ch.datatrans.payment;

import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expiry dates and the JSON bodies of the server calls: a call sends the client's extra parameters,
 * its request name and its values, and reads back either an "error" or its result.
 */
final class ExpiryFormatter {
    /**
     * The content type post sends with every body.
     */
    static final String CONTENT_TYPE = "application/json";

    private ExpiryFormatter() {
    }

    static String formatMonth(Integer month) {
        // Two digits with Locale.ROOT, so digits stay ASCII: 3 gives "03" and 12 gives "12"; null
        // stays null.
        return month == null ? null : String.format(Locale.ROOT, "%02d", month);
    }

    static String formatYear(Integer year) {
        // Keeps the last two digits: 2027 gives "27", 2005 gives "05".
        return year == null ? null : String.format(Locale.ROOT, "%02d", year % 100);
    }

    static String formatMethodRequest(Map<String, String> extra, String transactionId, Payment payment, PaymentMethodType type) {
        // A "payment" request for one method; the method is sent by its identifier.
        return format(extra, "payment", "transactionId", transactionId, "merchantId", payment.getMerchantId(),
                "refno", payment.getRefNo(), "amount", payment.getAmount(), "currency", payment.getCurrency(),
                "paymentMethod", type.getIdentifier());
    }

    static String formatPaymentRequest(Map<String, String> extra, Payment payment, String transactionId, Map<String, String> properties) {
        // Reports a failed payment ("paymentFailed") with its transaction, merchant, reference
        // number and properties.
        return format(extra, "paymentFailed", "transactionId", transactionId, "merchantId", payment.getMerchantId(),
                "refno", payment.getRefNo(), "properties", new JSONObject(properties));
    }

    static String formatRequest(Map<String, String> extra, String token, String transactionId, Map<String, String> properties) {
        // An "alias" request exchanging a token within a transaction.
        return format(extra, "alias", "token", token, "transactionId", transactionId, "properties", new JSONObject(properties));
    }

    static PaymentMethodResult parsePaymentMethodResult(String response) throws BusinessException {
        JSONObject json = parse(response);
        // Fields missing from the answer give null.
        return new PaymentMethodResult(json.optString("transactionId", null), json.optString("alias", null));
    }

    static RequestResult parseRequestResult(String response) throws BusinessException {
        return new RequestResult(parse(response).optString("alias", null));
    }

    /** A request body: the extra parameters, then "request" and the given name/value pairs. */
    static String format(Map<String, String> extra, String request, Object... namesAndValues) {
        try {
            // Starts from a copy of the extra parameters. "request" is put after them, so it
            // replaces a "request" key in extra.
            JSONObject json = new JSONObject(extra);
            json.put("request", request);
            // Arguments come in name/value pairs and must be even in number, because i + 1 is read
            // unchecked. putOpt skips null values, so an absent field is left out rather than sent
            // as null.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                json.putOpt((String) namesAndValues[i], namesAndValues[i + 1]);
            }
            return json.toString();
        } catch (JSONException e) {
            // JSON failures become an unchecked TechnicalException, so callers don't declare them.
            throw new TechnicalException(request, e);
        }
    }

    /** The answer's object; an answer with an "error" is the server's refusal. */
    static JSONObject parse(String response) throws BusinessException {
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("error")) {
                // The transaction id becomes the exception's reference. Because the code defaults
                // to -1 and is never null, errorCode is the server's code or -1, never the status.
                throw new BusinessException(json.optString("detail", null), json.optString("transactionId", null), -1,
                        json.getString("error"), json.optInt("code", -1), null);
            }
            return json;
        } catch (JSONException e) {
            // Text that isn't a JSON object is wrapped with the text itself.
            throw new TechnicalException(response, e);
        }
    }

    /** Posts a body to the server and returns its answer. */
    static String post(PaymentClient client, URL url, String body) throws IOException {
        // The answer is read fully into a string before being returned.
        return PaymentClient.readStream(client, PaymentClient.openStream(client, url, body, CONTENT_TYPE));
    }
}
