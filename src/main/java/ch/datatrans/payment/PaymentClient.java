/*
 * Turns a Payment, its PaymentOptions and the selected PaymentMethod objects into request
 * parameters and sends requests to the server. buildParameters fills one flat key/value map and
 * converts it into a map of value lists. That result becomes an HttpRequestBody in
 * buildSignedRequest or a query string in createPaymentUrl, while createAliasRequest builds its
 * own map in the same way. Remote operations wrap a call object in execute, which maps I/O and
 * runtime failures to the exception types the callers declare. Every parameter key, fixed value
 * and log prefix is read by index from a string table that the static initializer fills once.
 * merchantId, credentials, extraParameters and urlProvider are shared across calls, and the
 * synchronized methods serialise all work that touches urlProvider.
 */
package ch.datatrans.payment;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLException;

import org.json.JSONObject;

import app.net.tls.HttpsConnector;
import app.net.tls.QueryEncoder;

final class PaymentClient {
    /**
     * Number of leading characters of baseUrl that putNumericId skips before reading the rest as
     * base 16. A baseUrl of 32 characters followed by "1f" yields the entry "31".
     */
    private static final int HEX_ID_OFFSET = 32;
    private static final String RESERVED_VALUE;
    /**
     * Charset name used for HttpRequestBody, for QueryEncoder, and for the body bytes in
     * openStream whenever UTF-8 is not chosen there.
     */
    private static final String ENCODING;
    /**
     * Passed to HttpsConnector.installPins when configureSsl is called with true.
     */
    private static final String keyStorePath;
    /**
     * Holds the 61 decoded strings at indexes 0 to 60, and every SUFFIXES[n] lookup in this class
     * depends on the order the initializer fills them. Moving an entry changes the key or value at
     * every place that uses its index.
     */
    private static final String[] SUFFIXES;
    /**
     * Kept as the reference the constructor received, not a copy. It is merged into every
     * parameter map, and configureSsl writes into it, so the constructor's caller sees that entry
     * too.
     */
    private Map<String, String> extraParameters;
    private String merchantId;
    private String baseUrl;
    private boolean testMode;
    /**
     * Read each time parameters are built, so setCredentials only affects requests built after it.
     */
    private Credentials credentials;
    /**
     * Created from the same testMode flag that is written into the parameters, so the chosen URL
     * and the mode parameter agree.
     */
    private UrlProvider urlProvider;

    // Decodes the encrypted string table and constants
    static {
        // 61 slots, filled from index 0 up to 60 after the first three decoded strings have gone
        // to the scalar constants.
        String[] table = new String[61];
        String encrypted = "";
        // step starts at 60, so the first three decoded strings land in keyStorePath, ENCODING and
        // RESERVED_VALUE (steps 60, 61, 62). Step -1 then reaches default, which fills table[0].
        // Steps 0 to 59 fill table[1] to table[60], and step 59 leaves the labelled loop.
        int step = 60;
        int index = 0;
        String keyStorePathValue = null;
        String encodingValue = null;
        String reservedValue = null;
        decode:
        while (true) {
            // Each pass of the outer loop decodes the current value of encrypted in place in a
            // fresh char array.
            char[] chars = encrypted.toCharArray();
            int length = chars.length;
            int position = 0;
            // Arrays longer than one char first reach the end check below, which sets decrypt.
            // After that, characters are handled one per iteration until position reaches length.
            boolean decrypt = length <= 1;
            while (true) {
                if (decrypt) {
                    // keyIndex equals the position of the character being changed, so the key
                    // depends only on its place in the string.
                    int keyIndex = position;
                    while (true) {
                        char c = chars[position];
                        int key;
                        // Each char is XORed with one of five keys chosen by its position modulo
                        // 5. The char at position 7 uses the case 2 key (7 % 5 = 2), and position
                        // 10 uses the case 0 key. XOR with the same key restores the input, so an
                        // entry can only be changed by re-encoding it with this same cycle.
                        switch (keyIndex % 5) {
                            case 0:
                                key = 112;
                                break;
                            case 1:
                                key = 26;
                                break;
                            case 2:
                                key = 86;
                                break;
                            case 3:
                                key = 26;
                                break;
                            default:
                                key = 3;
                                break;
                        }
                        chars[position] = (char) (c ^ key);
                        keyIndex++;
                        // For a non-empty array the inner loop changes exactly one char and exits.
                        // position then moves on by one through keyIndex.
                        if (length != 0) {
                            break;
                        }
                        position = length;
                    }
                    position = keyIndex;
                    decrypt = false;
                    continue;
                }
                // Reaching length means every char has been XORed. The result is interned, stored
                // according to step, and the break returns to the outer loop with the next
                // encrypted value.
                if (length <= position) {
                    String value = new String(chars).intern();
                    switch (step) {
                        case 0:
                            table[index] = value;
                            encrypted = "";
                            step = 1;
                            index = 2;
                            break;
                        case 1:
                            table[index] = value;
                            encrypted = "";
                            step = 2;
                            index = 3;
                            break;
                        case 2:
                            table[index] = value;
                            encrypted = "";
                            step = 3;
                            index = 4;
                            break;
                        case 3:
                            table[index] = value;
                            encrypted = "";
                            step = 4;
                            index = 5;
                            break;
                        case 4:
                            table[index] = value;
                            encrypted = "";
                            step = 5;
                            index = 6;
                            break;
                        case 5:
                            table[index] = value;
                            encrypted = "";
                            step = 6;
                            index = 7;
                            break;
                        case 6:
                            table[index] = value;
                            encrypted = "";
                            step = 7;
                            index = 8;
                            break;
                        case 7:
                            table[index] = value;
                            encrypted = "";
                            step = 8;
                            index = 9;
                            break;
                        case 8:
                            table[index] = value;
                            encrypted = "";
                            step = 9;
                            index = 10;
                            break;
                        case 9:
                            table[index] = value;
                            encrypted = "";
                            step = 10;
                            index = 11;
                            break;
                        case 10:
                            table[index] = value;
                            encrypted = "";
                            step = 11;
                            index = 12;
                            break;
                        case 11:
                            table[index] = value;
                            encrypted = "";
                            step = 12;
                            index = 13;
                            break;
                        case 12:
                            table[index] = value;
                            encrypted = "";
                            step = 13;
                            index = 14;
                            break;
                        case 13:
                            table[index] = value;
                            encrypted = "";
                            step = 14;
                            index = 15;
                            break;
                        case 14:
                            table[index] = value;
                            encrypted = "";
                            step = 15;
                            index = 16;
                            break;
                        case 15:
                            table[index] = value;
                            encrypted = "";
                            step = 16;
                            index = 17;
                            break;
                        case 16:
                            table[index] = value;
                            encrypted = "";
                            step = 17;
                            index = 18;
                            break;
                        case 17:
                            table[index] = value;
                            index = 19;
                            encrypted = "";
                            step = 18;
                            break;
                        case 18:
                            table[index] = value;
                            index = 20;
                            step = 19;
                            encrypted = "";
                            break;
                        case 19:
                            table[index] = value;
                            index = 21;
                            step = 20;
                            encrypted = "";
                            break;
                        case 20:
                            table[index] = value;
                            index = 22;
                            step = 21;
                            encrypted = "";
                            break;
                        case 21:
                            table[index] = value;
                            index = 23;
                            step = 22;
                            encrypted = "";
                            break;
                        case 22:
                            table[index] = value;
                            index = 24;
                            step = 23;
                            encrypted = "";
                            break;
                        case 23:
                            table[index] = value;
                            index = 25;
                            step = 24;
                            encrypted = "";
                            break;
                        case 24:
                            table[index] = value;
                            step = 25;
                            encrypted = "";
                            index = 26;
                            break;
                        case 25:
                            table[index] = value;
                            index = 27;
                            encrypted = "";
                            step = 26;
                            break;
                        case 26:
                            table[index] = value;
                            index = 28;
                            step = 27;
                            encrypted = "";
                            break;
                        case 27:
                            table[index] = value;
                            index = 29;
                            step = 28;
                            encrypted = "";
                            break;
                        case 28:
                            table[index] = value;
                            index = 30;
                            step = 29;
                            encrypted = "";
                            break;
                        case 29:
                            table[index] = value;
                            index = 31;
                            step = 30;
                            encrypted = "";
                            break;
                        case 30:
                            table[index] = value;
                            index = 32;
                            step = 31;
                            encrypted = "";
                            break;
                        case 31:
                            table[index] = value;
                            index = 33;
                            step = 32;
                            encrypted = "";
                            break;
                        case 32:
                            table[index] = value;
                            index = 34;
                            step = 33;
                            encrypted = "";
                            break;
                        case 33:
                            table[index] = value;
                            index = 35;
                            step = 34;
                            encrypted = "";
                            break;
                        case 34:
                            table[index] = value;
                            index = 36;
                            step = 35;
                            encrypted = "";
                            break;
                        case 35:
                            table[index] = value;
                            index = 37;
                            step = 36;
                            encrypted = "";
                            break;
                        case 36:
                            table[index] = value;
                            index = 38;
                            step = 37;
                            encrypted = "";
                            break;
                        case 37:
                            table[index] = value;
                            index = 39;
                            step = 38;
                            encrypted = "";
                            break;
                        case 38:
                            table[index] = value;
                            index = 40;
                            step = 39;
                            encrypted = "";
                            break;
                        case 39:
                            table[index] = value;
                            index = 41;
                            step = 40;
                            encrypted = "";
                            break;
                        case 40:
                            table[index] = value;
                            index = 42;
                            step = 41;
                            encrypted = "";
                            break;
                        case 41:
                            table[index] = value;
                            index = 43;
                            step = 42;
                            encrypted = "";
                            break;
                        case 42:
                            table[index] = value;
                            index = 44;
                            step = 43;
                            encrypted = "";
                            break;
                        case 43:
                            table[index] = value;
                            index = 45;
                            step = 44;
                            encrypted = "";
                            break;
                        case 44:
                            table[index] = value;
                            index = 46;
                            step = 45;
                            encrypted = "";
                            break;
                        case 45:
                            table[index] = value;
                            index = 47;
                            step = 46;
                            encrypted = "";
                            break;
                        case 46:
                            table[index] = value;
                            index = 48;
                            step = 47;
                            encrypted = "";
                            break;
                        case 47:
                            table[index] = value;
                            index = 49;
                            step = 48;
                            encrypted = "";
                            break;
                        case 48:
                            table[index] = value;
                            index = 50;
                            step = 49;
                            encrypted = "";
                            break;
                        case 49:
                            table[index] = value;
                            index = 51;
                            step = 50;
                            encrypted = "";
                            break;
                        case 50:
                            table[index] = value;
                            index = 52;
                            step = 51;
                            encrypted = "";
                            break;
                        case 51:
                            table[index] = value;
                            index = 53;
                            step = 52;
                            encrypted = "";
                            break;
                        case 52:
                            table[index] = value;
                            index = 54;
                            step = 53;
                            encrypted = "";
                            break;
                        case 53:
                            table[index] = value;
                            index = 55;
                            step = 54;
                            encrypted = "";
                            break;
                        case 54:
                            table[index] = value;
                            index = 56;
                            step = 55;
                            encrypted = "";
                            break;
                        case 55:
                            table[index] = value;
                            index = 57;
                            step = 56;
                            encrypted = "";
                            break;
                        case 56:
                            table[index] = value;
                            index = 58;
                            step = 57;
                            encrypted = "";
                            break;
                        case 57:
                            table[index] = value;
                            index = 59;
                            step = 58;
                            encrypted = "";
                            break;
                        case 58:
                            table[index] = value;
                            step = 59;
                            encrypted = "";
                            index = 60;
                            break;
                        case 59:
                            table[index] = value;
                            break decode;
                        case 60:
                            keyStorePathValue = value;
                            encrypted = "";
                            step = 61;
                            break;
                        case 61:
                            encodingValue = value;
                            step = 62;
                            encrypted = "";
                            break;
                        case 62:
                            reservedValue = value;
                            step = -1;
                            encrypted = "";
                            break;
                        // Reached once, with the step -1 left by case 62. index is still 0 here
                        // because steps 60 to 62 never change it.
                        default:
                            table[index] = value;
                            encrypted = "";
                            step = 0;
                            index = 1;
                            break;
                    }
                    break;
                }
                decrypt = true;
            }
        }
        // The final fields are assigned only after the loop has left through break decode.
        SUFFIXES = table;
        keyStorePath = keyStorePathValue;
        ENCODING = encodingValue;
        RESERVED_VALUE = reservedValue;
    }

    /**
     * Stores extraParameters and credentials by reference. The UrlProvider gets the same testMode
     * value that buildParameters and createAliasRequest send as a parameter.
     */
    PaymentClient(final Map<String, String> extraParameters, final String merchantId, final String baseUrl, final boolean testMode, final Credentials credentials) {
        this.extraParameters = extraParameters;
        this.merchantId = merchantId;
        this.baseUrl = baseUrl;
        this.testMode = testMode;
        this.credentials = credentials;
        this.urlProvider = new UrlProvider(testMode);
    }

    /**
     * Later puts replace earlier ones, so the order sets precedence. Merchant properties come
     * first, then the baseUrl id, mode, merchantId, language, payment fields, alias or recurring
     * entries, credential URLs, fixed values and settlement. extraParameters override all of
     * those. Easypay, customer, payment-app and paysafecard entries come after and override
     * extraParameters.
     */
    private Map<String, List<String>> buildParameters(final Payment payment, final PaymentOptions paymentOptions, final Collection<PaymentMethod> collection, final String token, final PaymentAppChecker paymentAppChecker) {
        // Read once per call. Zero lets the method loop below visit every element and leaves the
        // settlement choice to auto-settlement. Any other value stops that loop after the first
        // element and forces SUFFIXES[37] for settlement.
        final int flag = PaymentMethodType.branchFlag;
        // Copied so the puts below do not change the PaymentOptions' own map. A merchant property
        // whose key matches a later put is overwritten.
        final Map<String, String> m = new HashMap<String, String>(paymentOptions.getMerchantProperties());
        final String baseUrl = this.baseUrl;
        // Without baseUrl the numeric id entry is simply absent.
        if (baseUrl != null) {
            this.putNumericId(baseUrl, m);
        }
        final String testModeKey = SUFFIXES[15];
        String testModeValue;
        if (this.testMode) {
            testModeValue = SUFFIXES[4];
        }
        else {
            testModeValue = SUFFIXES[12];
        }
        m.put(testModeKey, testModeValue);
        m.put(SUFFIXES[10], this.merchantId);
        // Language code only, from the device default locale: "de" for a German locale, with no
        // country part.
        m.put(SUFFIXES[40], Locale.getDefault().getLanguage());
        // Added only for a positive amount. An amount of zero or below leaves this key out.
        if (payment.getAmount() > 0) {
            m.put(SUFFIXES[31], SUFFIXES[7]);
        }
        // The same token != null test chooses the URL in buildSignedRequest and createPaymentUrl,
        // so the token entry and the URL choice go together.
        if (token != null) {
            m.put(SUFFIXES[38], token);
        }
        this.putPaymentParameters(payment, m);
        this.putAliasOrRecurringParameters(paymentOptions, collection, m);
        this.putCredentials(m);
        m.put(SUFFIXES[34], SUFFIXES[33]);
        m.put(SUFFIXES[11], SUFFIXES[4]);
        // With auto-settlement, SUFFIXES[39] is used when branchFlag is zero, and a non-zero flag
        // replaces it with SUFFIXES[37]. Without auto-settlement the value is always SUFFIXES[37].
        if (paymentOptions.isAutoSettlement()) {
            m.put(SUFFIXES[32], SUFFIXES[39]);
            if (flag != 0) {
                m.put(SUFFIXES[32], SUFFIXES[37]);
            }
        }
        else {
            m.put(SUFFIXES[32], SUFFIXES[37]);
        }
        // Placed after the standard keys and before the method-specific ones, so extraParameters
        // can override the former but not the latter.
        m.putAll(this.extraParameters);
        this.putEasypayParameters(paymentOptions, m);
        this.putCustomerParameters(collection, paymentOptions, m);
        // createPaymentUrl passes null here, so only buildSignedRequest can add the payment-app
        // entries.
        if (paymentAppChecker != null) {
            this.putPaymentAppParameters(paymentAppChecker, collection, m);
        }
        if (paymentOptions.getPaysafecardMerchantClientId() != null) {
            m.put(SUFFIXES[36], paymentOptions.getPaysafecardMerchantClientId());
        }
        // m is a HashMap, so the order of the linked result follows HashMap iteration, not the
        // order of the puts above.
        final Map<String, List<String>> multiValueMap = this.toMultiValueMap(m);
        // Each selected method appends its type identifier to one list under SUFFIXES[35], so two
        // methods give two values for that key. If a flat entry already used that key, the
        // identifiers follow its value.
        if (collection != null) {
            final Iterator<PaymentMethod> iterator = collection.iterator();
            do {
                if (!iterator.hasNext()) {
                    return multiValueMap;
                }
                final PaymentMethod paymentMethod = iterator.next();
                this.addValue(multiValueMap, SUFFIXES[35], paymentMethod.getType().getIdentifier());
            } while (flag == 0);
        }
        return multiValueMap;
    }

    /**
     * Needs a non-null credentials object. It adds the success, error and cancel URLs under their
     * own keys.
     */
    private void putCredentials(final Map<String, String> map) {
        map.put(SUFFIXES[42], this.credentials.getSuccessUrl());
        map.put(SUFFIXES[17], this.credentials.getErrorUrl());
        map.put(SUFFIXES[41], this.credentials.getCancelUrl());
    }

    /**
     * Starts a new thread for each call and returns at once without joining it. The thread
     * receives this client together with the arguments.
     */
    void sendInBackground(final Payment payment, final String identifier, final Map<String, String> map) {
        new PaymentRequestThread(this, payment, identifier, map).start();
    }

    /**
     * Synchronized with reset and setUrlOverride, so the URL is read and the parameters are built
     * without either of those running on the same client in between.
     */
    synchronized HttpRequestBody buildSignedRequest(final Payment payment, final PaymentOptions paymentOptions, final Collection<PaymentMethod> collection, final String token, final PaymentAppChecker paymentAppChecker) {
        final int flag = PaymentMethodType.branchFlag;
        final String url = this.urlProvider.getUrl(token != null);
        final Map<String, List<String>> parameters = this.buildParameters(payment, paymentOptions, collection, token, paymentAppChecker);
        final HttpRequestBody httpRequestBody = new HttpRequestBody(url, parameters, ENCODING);
        // Logs the whole encoded body, including the credential URLs and any token.
        Logger.debug(SUFFIXES[48] + new String(httpRequestBody.getBody()));
        final StringBuilder sb = new StringBuilder();
        // Builds a readable key-to-list dump for the log. A non-zero branchFlag returns the same
        // body after the first entry and skips the second log line.
        for (final Map.Entry<String, List<String>> entry : parameters.entrySet()) {
            sb.append(entry.getKey()).append(SUFFIXES[47]).append(entry.getValue()).append("\n");
            if (flag != 0) {
                return httpRequestBody;
            }
        }
        Logger.debug(SUFFIXES[46] + sb.toString());
        return httpRequestBody;
    }

    /**
     * One selected method that is an AliasPaymentMethod adds only its alias and returns, so the
     * recurring settings are ignored. No methods, several methods or a non-alias method fall
     * through to the recurring check.
     */
    private void putAliasOrRecurringParameters(final PaymentOptions paymentOptions, final Collection<PaymentMethod> collection, final Map<String, String> map) {
        if (collection != null && collection.size() == 1) {
            final PaymentMethod paymentMethod = collection.iterator().next();
            if (paymentMethod instanceof AliasPaymentMethod) {
                map.put(SUFFIXES[58], ((AliasPaymentMethod) paymentMethod).getAlias());
                return;
            }
        }
        if (paymentOptions.isRecurringPayment()) {
            map.put(SUFFIXES[56], SUFFIXES[4]);
            map.put(SUFFIXES[55], SUFFIXES[57]);
            final PaymentOptions paymentOptions2 = new PaymentOptions();
            // The shipping entry is written only when the flag differs from what a freshly
            // constructed PaymentOptions reports. The default value leaves the key absent.
            if (paymentOptions.isDisplayShippingDetails() != paymentOptions2.isDisplayShippingDetails()) {
                final String s = SUFFIXES[54];
                String s2;
                if (paymentOptions.isDisplayShippingDetails()) {
                    s2 = SUFFIXES[4];
                }
                else {
                    s2 = SUFFIXES[12];
                }
                map.put(s, s2);
            }
        }
    }

    /**
     * Builds the same parameters as buildSignedRequest but without payment-app entries. It encodes
     * them as a query string with ENCODING and returns that string after the provider URL.
     */
    synchronized String createPaymentUrl(final Payment payment, final PaymentOptions paymentOptions, final Collection<PaymentMethod> collection, final String token) {
        final int flag = PaymentMethodType.branchFlag;
        final Map<String, List<String>> parameters = this.buildParameters(payment, paymentOptions, collection, token, null);
        String query;
        try {
            query = QueryEncoder.encode(parameters, ENCODING);
        }
        catch (UnsupportedEncodingException cause) {
            // rethrow lets the TechnicalException leave this method without a throws clause. The
            // leading throw tells the compiler the statement ends here, because rethrow never
            // returns.
            throw rethrow(new TechnicalException(SUFFIXES[53], cause));
        }
        Logger.debug(SUFFIXES[52] + query);
        final StringBuilder sb = new StringBuilder();
        // Same debug dump as in buildSignedRequest. A non-zero branchFlag stops after the first
        // entry and skips the log line.
        final Iterator<Map.Entry<String, List<String>>> iterator = parameters.entrySet().iterator();
        while (true) {
            if (iterator.hasNext()) {
                final Map.Entry<String, List<String>> entry = iterator.next();
                sb.append(entry.getKey()).append(SUFFIXES[47]).append(entry.getValue()).append("\n");
                if (flag != 0) {
                    break;
                }
                continue;
            }
            Logger.debug(SUFFIXES[46] + sb.toString());
            break;
        }
        // The query is concatenated directly after the provider URL, with nothing inserted between
        // them.
        return this.urlProvider.getUrl(token != null) + query;
    }

    /**
     * Each of SWISSBILLING, BYJUNO and SWISSPASS that is selected calls processPaymentType on the
     * customer and writes its own info object. POWERPAY does only the customer step. fillFields
     * runs last, after every processPaymentType call, and its entries replace any earlier ones
     * with the same keys.
     */
    private void putCustomerParameters(final Collection<PaymentMethod> collection, final PaymentOptions paymentOptions, final Map<String, String> map) {
        final Customer customer = paymentOptions.getCustomer();
        if (this.containsType(collection, PaymentMethodType.SWISSBILLING)) {
            if (customer != null) {
                customer.processPaymentType(PaymentMethodType.SWISSBILLING);
            }
            final SwissBillingPaymentInfo swissBillingPaymentInfo = paymentOptions.getSwissBillingPaymentInfo();
            // The info object is written whenever its type is selected, even when there is no
            // customer.
            if (swissBillingPaymentInfo != null) {
                swissBillingPaymentInfo.putParameters(map);
            }
        }
        if (this.containsType(collection, PaymentMethodType.BYJUNO)) {
            if (customer != null) {
                customer.processPaymentType(PaymentMethodType.BYJUNO);
            }
            final ByjunoPaymentInfo byjunoPaymentInfo = paymentOptions.getByjunoPaymentInfo();
            if (byjunoPaymentInfo != null) {
                byjunoPaymentInfo.putParameters(map);
            }
        }
        if (this.containsType(collection, PaymentMethodType.SWISSPASS)) {
            if (customer != null) {
                customer.processPaymentType(PaymentMethodType.SWISSPASS);
            }
            final SwissPassPaymentInfo swissPassPaymentInfo = paymentOptions.getSwissPassPaymentInfo();
            if (swissPassPaymentInfo != null) {
                swissPassPaymentInfo.putParameters(map);
            }
        }
        if (this.containsType(collection, PaymentMethodType.POWERPAY) && customer != null) {
            customer.processPaymentType(PaymentMethodType.POWERPAY);
        }
        if (customer != null) {
            customer.fillFields(map);
        }
    }

    /**
     * Works on a copy of the caller's map, so that map is left unchanged. It uses the no-argument
     * getUrl rather than the token-dependent one.
     */
    synchronized HttpRequestBody createAliasRequest(final Payment payment, final AliasPaymentMethodCreditCard card, final String identifier, final Map<String, String> map) {
        final String url = this.urlProvider.getUrl();
        final HashMap<String, String> m = new HashMap<String, String>(map);
        m.put(SUFFIXES[14], identifier);
        m.put(SUFFIXES[10], this.merchantId);
        m.put(SUFFIXES[18], Integer.toString(payment.getAmount()));
        m.put(SUFFIXES[13], payment.getRefNo());
        m.put(SUFFIXES[16], ExpiryFormatter.formatMonth(card.getExpiryDateMonth()));
        m.put(SUFFIXES[19], ExpiryFormatter.formatYear(card.getExpiryDateYear()));
        m.put(SUFFIXES[17], this.credentials.getErrorUrl());
        // The cancel URL goes under SUFFIXES[9] here rather than the SUFFIXES[41] key used by
        // putCredentials, and no success URL is added.
        m.put(SUFFIXES[9], this.credentials.getCancelUrl());
        final String testModeKey = SUFFIXES[15];
        String testModeValue;
        if (this.testMode) {
            testModeValue = SUFFIXES[4];
        }
        else {
            testModeValue = SUFFIXES[12];
        }
        m.put(testModeKey, testModeValue);
        // extraParameters override every entry above. SUFFIXES[11] is put afterwards, so it always
        // keeps its fixed value.
        m.putAll(this.extraParameters);
        m.put(SUFFIXES[11], SUFFIXES[4]);
        return new HttpRequestBody(url, this.toMultiValueMap(m), ENCODING);
    }

    /**
     * Posts the string s to url through HttpsConnector, sending baseUrl along, after logging all
     * three values.
     */
    private InputStream openStream(final URL url, final String s, final String str) throws IOException {
        Logger.debug(SUFFIXES[24] + url.toString() + SUFFIXES[25] + this.baseUrl + SUFFIXES[27] + s);
        Charset charset;
        // StandardCharsets exists on Android from API level 19, so older devices look ENCODING up
        // by name. On newer devices a non-zero branchFlag also switches to ENCODING.
        if (Build.VERSION.SDK_INT >= 19) {
            charset = StandardCharsets.UTF_8;
            if (PaymentMethodType.branchFlag != 0) {
                charset = Charset.forName(ENCODING);
            }
        }
        else {
            charset = Charset.forName(ENCODING);
        }
        // The content-type string ends with the charset name, and the body bytes use that same
        // charset, so header and bytes agree.
        return HttpsConnector.postData(url, this.baseUrl, str + SUFFIXES[26] + charset.name(), s.getBytes(charset));
    }

    /**
     * Returns true at the first method of the given type and false for a null collection. With a
     * non-zero branchFlag only the first element is checked, so searching [A, B] for B gives
     * false.
     */
    private boolean containsType(final Collection<PaymentMethod> collection, final PaymentMethodType paymentMethodType) {
        final int flag = PaymentMethodType.branchFlag;
        if (collection != null) {
            final Iterator<PaymentMethod> iterator = collection.iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                final PaymentMethod paymentMethod = iterator.next();
                if (paymentMethod.getType() == paymentMethodType) {
                    return true;
                }
            } while (flag == 0);
        }
        return false;
    }

    /**
     * Each remote operation below wraps a call object built with this client in execute. The
     * message string it passes becomes the text of any wrapped exception.
     */
    AuthorizeResult authorize(final String identifier, final Map<String, String> map) throws BusinessException, TechnicalException, SSLException {
        return this.execute(new AuthorizeCall(this, identifier, map), SUFFIXES[44]);
    }

    /**
     * Runs under the same lock as the request builders.
     */
    synchronized void reset() {
        this.urlProvider.reset();
    }

    static String getMerchantId(final PaymentClient client) {
        return client.merchantId;
    }

    /**
     * SUFFIXES[6] is always set. The two PFCARD entries are written only when that type is
     * selected, each with SUFFIXES[7] for true and SUFFIXES[3] for false. The log line runs in
     * both cases.
     */
    private void putPaymentAppParameters(final PaymentAppChecker paymentAppChecker, final Collection<PaymentMethod> collection, final Map<String, String> map) {
        map.put(SUFFIXES[6], SUFFIXES[4]);
        if (this.containsType(collection, PaymentMethodType.PFCARD)) {
            String s;
            if (paymentAppChecker.isAvailable()) {
                s = SUFFIXES[7];
            }
            else {
                s = SUFFIXES[3];
            }
            map.put(SUFFIXES[5], s);
            final String c = SUFFIXES[0];
            String s2;
            if (paymentAppChecker.isSmallScreen()) {
                s2 = SUFFIXES[7];
            }
            else {
                s2 = SUFFIXES[3];
            }
            map.put(c, s2);
        }
        Logger.debug(SUFFIXES[2] + paymentAppChecker.isAvailable() + SUFFIXES[1] + SUFFIXES[0] + " " + paymentAppChecker.isSmallScreen());
    }

    /**
     * Hands the boolean to StatusCall together with the two strings.
     */
    StatusResult requestStatus(final String identifier, final String value, final boolean flag) throws BusinessException, TechnicalException, SSLException {
        return this.execute(new StatusCall(this, flag, identifier, value), SUFFIXES[49]);
    }

    /**
     * Each flat value becomes a one-element list, and the linked map keeps the input's iteration
     * order. A non-zero branchFlag copies only the first entry, so the result holds a single key.
     */
    private Map<String, List<String>> toMultiValueMap(final Map<String, String> map) {
        final int flag = PaymentMethodType.branchFlag;
        final LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap<String, List<String>>();
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            this.addValue(linkedHashMap, entry.getKey(), entry.getValue());
            if (flag != 0) {
                break;
            }
        }
        return linkedHashMap;
    }

    /**
     * Each easypay entry is added only when set. An unset one leaves any same-key value from
     * extraParameters in place.
     */
    private void putEasypayParameters(final PaymentOptions paymentOptions, final Map<String, String> map) {
        if (paymentOptions.getEasypayTitle() != null) {
            map.put(SUFFIXES[28], paymentOptions.getEasypayTitle());
        }
        if (paymentOptions.getEasypayDescription() != null) {
            map.put(SUFFIXES[30], paymentOptions.getEasypayDescription());
        }
        if (paymentOptions.getEasypayPaymentInfo() != null) {
            map.put(SUFFIXES[29], paymentOptions.getEasypayPaymentInfo());
        }
    }

    /**
     * Reads the response as text and logs the whole of it before returning.
     */
    private String readStream(final InputStream inputStream) throws IOException {
        final String text = HttpsConnector.readTextDefault(inputStream);
        Logger.debug(text);
        return text;
    }

    /**
     * Creates the list on first use and keeps duplicates: adding "x" twice under "k" gives ["x",
     * "x"].
     */
    private void addValue(final Map<String, List<String>> map, final String s, final String e) {
        List<String> list = map.get(s);
        if (list == null) {
            list = new ArrayList<String>();
            map.put(s, list);
        }
        list.add(e);
    }

    PaymentMethodResult requestPayment(final Payment payment, final String identifier, final PaymentMethodType paymentMethodType) throws BusinessException, TechnicalException, SSLException {
        return this.execute(new PaymentFetchTask(this, identifier, payment, paymentMethodType), SUFFIXES[43]);
    }

    /**
     * The amount is written as a plain decimal integer, so 1250 becomes "1250". refNo and currency
     * are put even when null, and extra only when non-null.
     */
    private void putPaymentParameters(final Payment payment, final Map<String, String> map) {
        map.put(SUFFIXES[18], Integer.toString(payment.getAmount()));
        map.put(SUFFIXES[13], payment.getRefNo());
        map.put(SUFFIXES[22], payment.getCurrency());
        if (payment.getExtra() != null) {
            map.put(SUFFIXES[21], payment.getExtra());
        }
    }

    /**
     * Later builds read the new credentials. Requests already built keep their URLs.
     */
    void setCredentials(final Credentials credentials) {
        this.credentials = credentials;
    }

    /**
     * Static entry point that lets other classes in the package reach the private openStream
     * through a client passed in.
     */
    static InputStream openStream(final PaymentClient client, final URL url, final String s, final String str) throws IOException {
        return client.openStream(url, s, str);
    }

    /**
     * MalformedURLException and SSLException are subclasses of IOException, so their catches must
     * stay above the IOException one or they would turn into HttpException. SSLException passes
     * through unchanged. BusinessException and TechnicalException thrown by fetch also propagate
     * as they are.
     */
    private <T> T execute(final RemoteCall<T> call, final String message) throws BusinessException, TechnicalException, SSLException {
        try {
            return call.fetch();
        }
        catch (MalformedURLException e) {
            throw new TechnicalException(message, e);
        }
        catch (SSLException e) {
            throw e;
        }
        catch (IOException e) {
            throw new HttpException(message, e);
        }
        catch (RuntimeException e) {
            // The runtime exception is printed and then replaced. Only its message survives in the
            // new TechnicalException, with no cause attached.
            e.printStackTrace();
            throw new TechnicalException(message + " " + e.getMessage());
        }
    }

    /**
     * With true, a fixed entry goes into extraParameters and then into every later request, and
     * pins are installed from keyStorePath. The method then returns when branchFlag is zero. With
     * false, or with true and a non-zero flag, the default pins are installed, in the latter case
     * after installPins has run.
     */
    void configureSsl(final boolean b) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        if (b) {
            this.extraParameters.put(SUFFIXES[20], SUFFIXES[4]);
            HttpsConnector.installPins(keyStorePath);
            if (PaymentMethodType.branchFlag == 0) {
                return;
            }
        }
        HttpsConnector.installDefaultPins();
    }

    static Map<String, String> getExtraParameters(final PaymentClient client) {
        return client.extraParameters;
    }

    /**
     * Builds a PaymentAuthorizeCall from the payment, type and options and runs it through
     * execute.
     */
    AuthorizeResult authorizePayment(final Payment payment, final PaymentMethodType paymentMethodType, final PaymentOptions paymentOptions) throws BusinessException, TechnicalException, SSLException {
        return this.execute(new PaymentAuthorizeCall(this, payment, paymentMethodType, paymentOptions), SUFFIXES[23]);
    }

    // Parses the hex part after the first 32 characters as a number
    private void putNumericId(final String s, final Map<String, String> map) {
        // Only NumberFormatException is caught: a non-hex character or a value above
        // Long.MAX_VALUE is logged and adds no entry. A string shorter than 32 characters makes
        // substring throw StringIndexOutOfBoundsException, which leaves buildParameters.
        try {
            final String valueOf = String.valueOf(Long.parseLong(s.substring(HEX_ID_OFFSET), 16));
            map.put(SUFFIXES[60], valueOf);
        }
        catch (NumberFormatException cause) {
            Logger.debug(SUFFIXES[59], cause);
        }
    }

    /**
     * Changes the provider under the same lock as the builders, so an override never lands halfway
     * through building a request.
     */
    synchronized void setUrlOverride(final String s) {
        this.urlProvider.setOverride(s);
    }

    /**
     * Wraps a PaymentResponseFetcher built from the two strings and the map.
     */
    RequestResult sendRequest(final String s, final String s2, final Map<String, String> map) throws BusinessException, TechnicalException, SSLException {
        return this.execute(new PaymentResponseFetcher(this, s, s2, map), SUFFIXES[50]);
    }

    /**
     * Runs a RefundCall for the given request through execute.
     */
    PaymentMethodResult refund(final RefundRequest refundRequest) throws BusinessException, TechnicalException, SSLException {
        return this.execute(new RefundCall(this, refundRequest), SUFFIXES[45]);
    }

    /**
     * Runs a CardAliasCall for the card and the map through execute.
     */
    CardAliasResult createCardAlias(final PaymentMethodCreditCard paymentMethodCreditCard, final Map<String, String> map) throws BusinessException, TechnicalException, SSLException {
        return this.execute(new CardAliasCall(this, paymentMethodCreditCard, map), SUFFIXES[8]);
    }

    /**
     * Static entry point to the private readStream for a given client.
     */
    static String readStream(final PaymentClient client, final InputStream inputStream) throws IOException {
        return client.readStream(inputStream);
    }

    /**
     * Runs a JsonCall through execute, and the resulting JSONObject is returned as is.
     */
    JSONObject requestJson(final String s, final String s2) throws BusinessException, TechnicalException, SSLException {
        return this.execute(new JsonCall(this, s, s2), SUFFIXES[51]);
    }

    /**
     * Returns the provider itself, so code using it directly does not take this client's lock.
     */
    static UrlProvider getUrlProvider(final PaymentClient client) {
        return client.urlProvider;
    }

    /**
     * Later builds use the new id.
     */
    void setMerchantId(final String merchantId) {
        this.merchantId = merchantId;
    }

    // Throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
        // without being declared. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
