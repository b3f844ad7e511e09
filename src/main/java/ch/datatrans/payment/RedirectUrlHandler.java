/*
 * Turns redirect URLs from the payment flow into callbacks on ExternalProcessCallback. A cancel
 * URL finishes the process. An error URL becomes a BusinessException carrying status and error
 * codes. A success URL becomes a PaymentResponse2 filled from the query parameters. The
 * Credentials matcher classifies each URL. Query parameters are parsed into a name-to-value map
 * with URL decoding, and parameter names and log texts come from the string table built in the
 * static initializer.
 */
package ch.datatrans.payment;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

class RedirectUrlHandler implements RedirectUrlListener {

    /**
     * Parameter names and log prefixes, looked up by position. The indices used across the class
     * must stay in step with the order of entries in the initializer.
     */
    private static final String[] stringTable;
    private final Credentials matcher;
    private final ExternalProcessCallback callback;

    @Override
    public void handleUrl(String url) {
        // Checks run in the order cancel, error, success, so a URL matching more than one takes
        // the first match. A URL matching none is ignored.
        if (matcher.isCancelUrl(url)) {
            onCancel();
        } else if (matcher.isErrorUrl(url)) {
            handleError(url);
        } else if (matcher.isSuccessUrl(url)) {
            handleSuccessUrl(url);
        }
    }

    private void handleSuccessUrl(String url) {
        PaymentResponse2 response = new PaymentResponse2();
        Map<String, String> params = parseQuery(url);

        response.setAlias(params.get(stringTable[20]));

        String month = params.get(stringTable[17]);
        if (month != null) {
            // A non-numeric month makes parseInt throw NumberFormatException out of this method;
            // no handler surrounds it here.
            response.setExpiryMonth(Integer.valueOf(Integer.parseInt(month)));
        }

        String year = params.get(stringTable[19]);
        if (year != null) {
            // The parameter holds the year minus 2000, so a value of 7 is stored as 2007.
            response.setExpiryYear(Integer.valueOf(2000 + Integer.parseInt(year)));
        }

        // With both name parts present the result is forename, a space, then last name. With only
        // the last name it starts with a space. With neither it stays "", so the cardholder name
        // is never null.
        String name = "";
        String forename = params.get(stringTable[16]);
        if (forename != null) {
            name += forename;
        }

        String lastName = params.get(stringTable[18]);
        if (lastName != null) {
            name += " ";
            name += lastName;
        }
        response.setCardholderName(name);
        response.setMaskedCardNumber(params.get(stringTable[22]));
        response.setPaymentMethod(params.get(stringTable[7]));
        response.setReference(params.get(stringTable[12]));
        response.setPayPalSubscriptionId(params.get(stringTable[23]));

        PaymentMethodType type = PaymentMethodType.getPaymentMethodTypeByIdentifier(response.getPaymentMethod());
        // The recurring flag is set only for credit-card types and only when the parameter is
        // present. It is true when the value equals one fixed table entry and false otherwise.
        if (type != null && type.isCreditCard()) {
            String t = params.get(stringTable[24]);
            if (t != null) {
                response.setRecurring(Boolean.valueOf(t.equals(stringTable[21])));
            }
        }
        callback.onPaymentInfo(response);
    }

    RedirectUrlHandler(Credentials matcher,
                       ExternalProcessCallback callback) {

        this.matcher = matcher;
        this.callback = callback;
    }

    @Override
    public boolean accepts(String url) {
        // Every URL is accepted here; matches does the real filtering.
        return true;
    }

    @Override
    public boolean matches(String url) {
        return matcher.isCancelUrl(url) || matcher.isErrorUrl(url) || matcher.isSuccessUrl(url);
    }

    private void onCancel() {
        callback.onFinished();
    }

    /**
     * Returns null when the parameter is missing or non-numeric, logging a warning only in the
     * non-numeric case.
     */
    private Integer parseErrorCode(Map<String, String> params) {
        Integer errorCode = null;
        String pspCodeParameter = params.get(stringTable[3]);

        if (pspCodeParameter != null) {
            try {
                errorCode = Integer.parseInt(pspCodeParameter);
            } catch (NumberFormatException e) {
                Logger.logWarning(stringTable[2] + pspCodeParameter);
            }
        }

        return errorCode;
    }

    private void handleError(String url) {
        Map<String, String> params = parseQuery(url);

        String paymentMethodIdentifier = params.get(stringTable[7]);
        // The status code is -1 when the parameter is missing or unparsable.
        int statusCode = parseStatusCode(params);
        Integer errorCode = parseErrorCode(params);
        String errorMessage = params.get(stringTable[10]);
        String errorDetail = params.get(stringTable[11]);
        String acquirerAuthorizationCode = params.get(stringTable[8]);

        PaymentMethodType paymentMethodType = PaymentMethodType.getPaymentMethodTypeByIdentifier(paymentMethodIdentifier);
        BusinessException businessException = new BusinessException(errorDetail, acquirerAuthorizationCode, statusCode, errorMessage, errorCode, paymentMethodType);
        businessException.setAdditionalInfo(params.get(stringTable[6]));
        businessException.setAdditionalDetail(params.get(stringTable[9]));

        // This reads the same parameter that a success URL stores as the reference (index 12) and
        // passes it to onError as the second argument.
        String failedHmacCalculation = params.get(stringTable[12]);
        callback.onError(businessException, failedHmacCalculation);
    }

    /**
     * Returns an empty map when the URI cannot be parsed or has no query. Pairs without a
     * separator are skipped, and a later pair with the same name replaces an earlier one. The raw
     * query is used so that decode percent-decodes each name and value exactly once.
     */
    private Map<String, String> parseQuery(String url) {
        Map<String, String> result;
        String[] parameterPairs;
        String parameter;

        try {
            result = new HashMap<>();
            String query = new URI(url).getRawQuery();
            if (query != null) {
                parameterPairs = query.split("");
                for (String parameterPair : parameterPairs) {
                    int position = parameterPair.indexOf("");
                    if (position != -1) {
                        String parameterName = decode(parameterPair.substring(0, position), stringTable[0]);
                        // The second argument to decode is used only to label the warning if
                        // decoding fails.
                        parameter = decode(parameterPair.substring(position + 1), stringTable[1] + parameterName + "");
                        result.put(parameterName, parameter);
                    }
                }
            }
        } catch (URISyntaxException e) {
            result = new HashMap<>();
        }
        return result;
    }

    private int parseStatusCode(Map<String, String> params) {
        int statusCode = -1;
        String statusParameter = params.get(stringTable[5]);

        if (statusParameter != null) {
            try {
                statusCode = Integer.parseInt(statusParameter);
            } catch (NumberFormatException e) {
                Logger.logWarning(stringTable[4] + statusParameter);
            }
        }

        return statusCode;
    }

    /**
     * Decodes using the encoding named in the table. On UnsupportedEncodingException it logs the
     * parameter label and the encoded text, then returns that text unchanged.
     */
    private String decode(String enc, String parameter) {
        String value;
        try {
            value = URLDecoder.decode(enc, stringTable[15]);
        } catch (UnsupportedEncodingException unused) {
            Logger.logWarning(stringTable[14] + parameter + stringTable[13] + enc);
            value = enc;
        }
        return value;
    }

    static {
        String[] encoded = {
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", ""
        };
        // There are 25 slots, one per encoded entry, and each entry keeps its index.
        String[] table = new String[25];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            int length = chars.length;
            int index = 0;
            // XOR-decodes each entry with a five-value cycle
            if (length <= 1 || length > index) {
                do {
                    int k = index % 5;
                    chars[index] = (char) (chars[index] ^ (k == 0 ? 111 : k == 1 ? 89 : k == 2 ? 83 : k == 3 ? 22 : 77));
                    index++;
                } while (length > index);
            }
            table[n] = new String(chars).intern();
        }
        stringTable = table;
    }
}
