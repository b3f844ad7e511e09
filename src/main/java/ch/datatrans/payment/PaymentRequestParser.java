/*
 * Turns a JSON payment request into domain objects: a Payment, an AliasRequest, a list of payment
 * methods, and settings written into a PaymentOptions, including customer, address and extra
 * payment info. Every JSON key comes from the static strings table, which is built once when the
 * class loads, and each reader looks a key up by its fixed index in that table. The wrapped
 * JSONObject is the only instance state, and the methods only query it, never change it. Required
 * keys are read straight with getString, getInt or getJSONArray and throw JSONException when
 * absent, while optional keys are first checked with has().
 */
package ch.datatrans.payment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PaymentRequestParser {
    /**
     * Table of 44 JSON key names filled by the static initializer; readers address keys by index,
     * so reordering entries changes which field every index reads.
     */
    private static final String[] strings;
    /**
     * The request being parsed; only has() and the typed getters are called on it.
     */
    private final JSONObject json;

    PaymentRequestParser(JSONObject json) {
        this.json = json;
    }

    static {
        String[] decoded = new String[44];
        String encoded = "";
        // Starting at -1 sends the first pass to the default case, which writes slot 0 and moves
        // to state 0 and slot 1.
        int state = -1;
        int slot = 0;
        decoding:
        while (true) {
            char[] charArray = encoded.toCharArray();
            int length = charArray.length;
            int position = 0;
            // each character is XORed with a rotating five-value key
            do {
                int keyIndex = position % 5;
                charArray[position] = (char) (charArray[position] ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 54 : 34 : 22 : 13 : 35));
                position++;
            } while (position < length);
            // intern() makes each decoded key the JVM's canonical String instance for that text.
            encoded = String.valueOf(charArray).intern();
            // Each case stores the decoded text in the current slot, then advances state and slot
            // by one; state n always writes slot n+1, so the 44 slots are filled strictly in order
            // 0 through 43.
            switch (state) {
                case 0:
                    decoded[slot] = encoded;
                    state = 1;
                    slot = 2;
                    encoded = "";
                    break;
                case 1:
                    decoded[slot] = encoded;
                    state = 2;
                    slot = 3;
                    encoded = "";
                    break;
                case 2:
                    decoded[slot] = encoded;
                    state = 3;
                    slot = 4;
                    encoded = "";
                    break;
                case 3:
                    decoded[slot] = encoded;
                    state = 4;
                    slot = 5;
                    encoded = "";
                    break;
                case 4:
                    decoded[slot] = encoded;
                    state = 5;
                    slot = 6;
                    encoded = "";
                    break;
                case 5:
                    decoded[slot] = encoded;
                    state = 6;
                    slot = 7;
                    encoded = "";
                    break;
                case 6:
                    decoded[slot] = encoded;
                    state = 7;
                    slot = 8;
                    encoded = "";
                    break;
                case 7:
                    decoded[slot] = encoded;
                    state = 8;
                    slot = 9;
                    encoded = "";
                    break;
                case 8:
                    decoded[slot] = encoded;
                    state = 9;
                    slot = 10;
                    encoded = "";
                    break;
                case 9:
                    decoded[slot] = encoded;
                    state = 10;
                    slot = 11;
                    encoded = "";
                    break;
                case 10:
                    decoded[slot] = encoded;
                    state = 11;
                    slot = 12;
                    encoded = "";
                    break;
                case 11:
                    decoded[slot] = encoded;
                    state = 12;
                    slot = 13;
                    encoded = "";
                    break;
                case 12:
                    decoded[slot] = encoded;
                    state = 13;
                    slot = 14;
                    encoded = "";
                    break;
                case 13:
                    decoded[slot] = encoded;
                    state = 14;
                    slot = 15;
                    encoded = "";
                    break;
                case 14:
                    decoded[slot] = encoded;
                    state = 15;
                    slot = 16;
                    encoded = "";
                    break;
                case 15:
                    decoded[slot] = encoded;
                    state = 16;
                    slot = 17;
                    encoded = "";
                    break;
                case 16:
                    decoded[slot] = encoded;
                    state = 17;
                    slot = 18;
                    encoded = "";
                    break;
                case 17:
                    decoded[slot] = encoded;
                    state = 18;
                    slot = 19;
                    encoded = "";
                    break;
                case 18:
                    decoded[slot] = encoded;
                    state = 19;
                    slot = 20;
                    encoded = "";
                    break;
                case 19:
                    decoded[slot] = encoded;
                    state = 20;
                    slot = 21;
                    encoded = "";
                    break;
                case 20:
                    decoded[slot] = encoded;
                    state = 21;
                    slot = 22;
                    encoded = "";
                    break;
                case 21:
                    decoded[slot] = encoded;
                    state = 22;
                    slot = 23;
                    encoded = "";
                    break;
                case 22:
                    decoded[slot] = encoded;
                    state = 23;
                    slot = 24;
                    encoded = "";
                    break;
                case 23:
                    decoded[slot] = encoded;
                    state = 24;
                    slot = 25;
                    encoded = "";
                    break;
                case 24:
                    decoded[slot] = encoded;
                    state = 25;
                    slot = 26;
                    encoded = "";
                    break;
                case 25:
                    decoded[slot] = encoded;
                    state = 26;
                    slot = 27;
                    encoded = "";
                    break;
                case 26:
                    decoded[slot] = encoded;
                    state = 27;
                    slot = 28;
                    encoded = "";
                    break;
                case 27:
                    decoded[slot] = encoded;
                    state = 28;
                    slot = 29;
                    encoded = "";
                    break;
                case 28:
                    decoded[slot] = encoded;
                    state = 29;
                    slot = 30;
                    encoded = "";
                    break;
                case 29:
                    decoded[slot] = encoded;
                    state = 30;
                    slot = 31;
                    encoded = "";
                    break;
                case 30:
                    decoded[slot] = encoded;
                    state = 31;
                    slot = 32;
                    encoded = "";
                    break;
                case 31:
                    decoded[slot] = encoded;
                    state = 32;
                    slot = 33;
                    encoded = "";
                    break;
                case 32:
                    decoded[slot] = encoded;
                    state = 33;
                    slot = 34;
                    encoded = "";
                    break;
                case 33:
                    decoded[slot] = encoded;
                    state = 34;
                    slot = 35;
                    encoded = "";
                    break;
                case 34:
                    decoded[slot] = encoded;
                    state = 35;
                    slot = 36;
                    encoded = "";
                    break;
                case 35:
                    decoded[slot] = encoded;
                    state = 36;
                    slot = 37;
                    encoded = "";
                    break;
                case 36:
                    decoded[slot] = encoded;
                    state = 37;
                    slot = 38;
                    encoded = "";
                    break;
                case 37:
                    decoded[slot] = encoded;
                    state = 38;
                    slot = 39;
                    encoded = "";
                    break;
                case 38:
                    decoded[slot] = encoded;
                    state = 39;
                    slot = 40;
                    encoded = "";
                    break;
                case 39:
                    decoded[slot] = encoded;
                    state = 40;
                    slot = 41;
                    encoded = "";
                    break;
                case 40:
                    decoded[slot] = encoded;
                    state = 41;
                    slot = 42;
                    encoded = "";
                    break;
                case 41:
                    decoded[slot] = encoded;
                    state = 42;
                    slot = 43;
                    encoded = "";
                    break;
                // State 42 writes the last slot, 43, and is the only exit from the labelled loop.
                case 42:
                    decoded[slot] = encoded;
                    break decoding;
                default:
                    decoded[slot] = encoded;
                    state = 0;
                    slot = 1;
                    encoded = "";
                    break;
            }
        }
        // The static field is assigned only after every slot has been written.
        strings = decoded;
    }

    /**
     * Throws JSONException when the key at strings[3] is absent or not numeric; zero and negative
     * amounts both count as not positive.
     */
    boolean isAmountPositive() throws JSONException {
        return this.json.getInt(strings[3])>0;
    }

    /**
     * The keys at strings[7] and strings[8] and the method list are all required; any missing one
     * aborts with JSONException before an AliasRequest is built.
     */
    AliasRequest parseAliasRequest() throws JSONException {
        return new AliasRequest(this.json.getString(strings[7]), this.json.getString(strings[8]), parsePaymentMethods());
    }


    /**
     * Probes keys named prefix plus a 1-based number, e.g. prefix P with count 10 checks P1
     * through P10. The returned array always has length count, with nulls after the first missing
     * key, and null is returned instead when P1 itself is missing.
     */
    private String[] readNumberedStrings(String prefix, int count) throws JSONException {
        // With controlFlag at zero each present key lets the loop go on; any other value makes the
        // method return right after the first lookup.
        int flag = PaymentMethodType.controlFlag;
        String[] values = new String[count];
        for (int index = 0; index < count; index++) {
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(prefix);
            // Numbering starts at 1, so index 0 looks up prefix plus 1.
            keyBuilder.append(index + 1);
            String suffix = "";
            keyBuilder.append(suffix);
            String key = keyBuilder.toString();
            try {
                if (this.json.has(key)) {
                    StringBuilder valueKeyBuilder = new StringBuilder();
                    valueKeyBuilder.append(prefix);
                    valueKeyBuilder.append(index + 1);
                    valueKeyBuilder.append(suffix);
                    values[index] = this.json.getString(valueKeyBuilder.toString());
                    if (flag == 0) {
                        continue;
                    }
                }
                // reading stops at the first missing entry
                return index == 0 ? null : values;
            } catch (JSONException e) {
                throw e;
            }
        }
        // Reached only when all count keys were present.
        return values;
    }

    /**
     * Builds an Address from seven optional keys, strings[28] through strings[34]; an absent key
     * leaves that field at the Address default, and an Address is returned even when none of the
     * keys exist.
     */
    private Address parseAddress() throws JSONException {
        Address address = new Address();
        try {
            if (this.json.has(strings[32])) {
                address.setFirstName(this.json.getString(strings[32]));
            }
        } catch (JSONException e) {
            throw e;
        }
        try {
            if (this.json.has(strings[34])) {
                address.setLastName(this.json.getString(strings[34]));
            }
        } catch (JSONException e2) {
            throw e2;
        }
        try {
            if (this.json.has(strings[29])) {
                address.setStreet(this.json.getString(strings[29]));
            }
        } catch (JSONException e3) {
            throw e3;
        }
        try {
            if (this.json.has(strings[28])) {
                address.setZipCode(this.json.getString(strings[28]));
            }
        } catch (JSONException e4) {
            throw e4;
        }
        try {
            if (this.json.has(strings[30])) {
                address.setCity(this.json.getString(strings[30]));
            }
        } catch (JSONException e5) {
            throw e5;
        }
        try {
            if (this.json.has(strings[31])) {
                address.setCountryCode(this.json.getString(strings[31]));
            }
        } catch (JSONException e6) {
            throw e6;
        }
        try {
            if (this.json.has(strings[33])) {
                address.setStreet2(this.json.getString(strings[33]));
            }
            return address;
        } catch (JSONException e7) {
            throw e7;
        }
    }

    /**
     * Writes into the given options in place instead of returning a new object.
     */
    void parseOptions(PaymentOptions paymentOptions) throws JSONException {
        // The key at strings[10] is required; auto-settlement is turned on only when its text
        // equals strings[11] exactly, case included.
        paymentOptions.setAutoSettlement(this.json.getString(strings[10]).equals(strings[11]));
        // fails early when the payment method list is missing
        this.json.getJSONArray(strings[4]);
        // These flags are set only when their keys are present, so values already on
        // paymentOptions survive when the keys are absent.
        if (this.json.has(strings[12])) {
            paymentOptions.setRecurringPayment(this.json.getBoolean(strings[12]));
        }
        if (this.json.has(strings[9])) {
            paymentOptions.setSkipAuthorizationCompletion(this.json.getBoolean(strings[9]));
        }
        try {
            // Copies the value at strings[6] into the merchant properties only when the amount is
            // zero or negative, the map has no entry for that key, and the JSON has it, so an
            // existing entry is never overwritten. Example: amount 0, key present, no entry:
            // copied; amount 100: skipped. A missing amount key throws here.
            if (!isAmountPositive() && !paymentOptions.getMerchantProperties().containsKey(strings[6]) && this.json.has(strings[6])) {
                paymentOptions.getMerchantProperties().put(strings[6], this.json.getString(strings[6]));
            }
            // Customer and extra payment info are rebuilt on every call and replace whatever was
            // set before.
            paymentOptions.setCustomer(parseCustomer());
            paymentOptions.setByjunoPaymentInfo(parseByjunoPaymentInfo());
        } catch (JSONException e) {
            throw e;
        }
    }

    /**
     * Assembles a Customer from optional keys; none is required, so an empty request still yields
     * a Customer.
     */
    private Customer parseCustomer() throws JSONException {
        Customer customer = new Customer();
        // The address is parsed first and always attached, even when it has no fields set.
        customer.setAddress(parseAddress());
        if (this.json.has(strings[40])) {
            // The raw text is handed unchanged to the Date constructor.
            customer.setBirthDate(new Date(this.json.getString(strings[40])));
        }
        try {
            if (this.json.has(strings[41])) {
                customer.setCellPhone(this.json.getString(strings[41]));
            }
        } catch (JSONException e) {
            throw e;
        }
        try {
            if (this.json.has(strings[36])) {
                customer.setGender(this.json.getString(strings[36]));
            }
        } catch (JSONException e2) {
            throw e2;
        }
        try {
            if (this.json.has(strings[38])) {
                customer.setId(this.json.getString(strings[38]));
            }
        } catch (JSONException e3) {
            throw e3;
        }
        try {
            if (this.json.has(strings[42])) {
                customer.setIpAddress(this.json.getString(strings[42]));
            }
        } catch (JSONException e4) {
            throw e4;
        }
        try {
            if (this.json.has(strings[35])) {
                customer.setLanguage(this.json.getString(strings[35]));
            }
        } catch (JSONException e5) {
            throw e5;
        }
        try {
            if (this.json.has(strings[43])) {
                customer.setMailAddress(this.json.getString(strings[43]));
            }
        } catch (JSONException e6) {
            throw e6;
        }
        try {
            if (this.json.has(strings[37])) {
                customer.setPhone(this.json.getString(strings[37]));
            }
        } catch (JSONException e7) {
            throw e7;
        }
        try {
            if (this.json.has(strings[39])) {
                customer.setType(this.json.getString(strings[39]));
            }
            return customer;
        } catch (JSONException e8) {
            throw e8;
        }
    }

    /**
     * Reads the required array at strings[4] and maps each identifier to a PaymentMethod, keeping
     * array order.
     */
    List<PaymentMethod> parsePaymentMethods() throws JSONException {
        // A nonzero controlFlag makes the loop stop after the first method is added.
        int flag = PaymentMethodType.controlFlag;
        List<PaymentMethod> methods = new ArrayList<>();
        JSONArray identifiers = this.json.getJSONArray(strings[4]);
        int index = 0;
        while (index < identifiers.length()) {
            PaymentMethodType paymentMethodTypeByIdentifier = PaymentMethodType.getPaymentMethodTypeByIdentifier(identifiers.getString(index));
            PaymentMethod paymentMethod = null;
            try {
                // an alias only applies when exactly one payment method is requested
                if (identifiers.length() == 1 && this.json.has(strings[5])) {
                    String alias = this.json.getString(strings[5]);
                    // Credit-card types are tested first, then PFCARD, then REKA, and every other
                    // type gets a plain AliasPaymentMethod. Example: one identifier plus the alias
                    // key gives one alias method; two identifiers with the alias key present give
                    // two plain PaymentMethod objects.
                    if (paymentMethodTypeByIdentifier.isCreditCard()) {
                        paymentMethod = createCreditCardAlias(paymentMethodTypeByIdentifier, alias);
                    } else if (paymentMethodTypeByIdentifier == PaymentMethodType.PFCARD) {
                        paymentMethod = createPostFinanceCardAlias(alias);
                    } else if (paymentMethodTypeByIdentifier == PaymentMethodType.REKA) {
                        paymentMethod = createRekaAlias(alias);
                    } else {
                        paymentMethod = new AliasPaymentMethod(paymentMethodTypeByIdentifier, alias);
                    }
                } else {
                    paymentMethod = new PaymentMethod(paymentMethodTypeByIdentifier);
                }
                methods.add(paymentMethod);
                // The index advances only after the method has been added to the list.
                index++;
                if (flag != 0) {
                    break;
                }
            } catch (JSONException e) {
                throw e;
            }
        }
        return methods;
    }

    Payment parsePayment() throws JSONException {
        // All four keys are required here, including strings[6], which parseOptions treats as
        // optional; the last constructor argument is always null.
        return new Payment(this.json.getString(strings[7]), this.json.getString(strings[6]), this.json.getString(strings[8]), this.json.getInt(strings[3]), null);
    }

    /**
     * The value at strings[2] is optional and becomes null when absent, while the ints at
     * strings[1] and strings[0] are required and throw JSONException when missing.
     */
    private AliasPaymentMethodCreditCard createCreditCardAlias(PaymentMethodType paymentMethodType, String alias) throws JSONException {
        String optionalValue;
        if (this.json.has(strings[2])) {
            optionalValue = this.json.getString(strings[2]);
        } else {
            optionalValue = null;
        }
        // The int at strings[1] is passed before the int at strings[0].
        return new AliasPaymentMethodCreditCard(paymentMethodType, alias, optionalValue, this.json.getInt(strings[1]), this.json.getInt(strings[0]), null);
    }

    /**
     * Unlike the credit-card and REKA factories, both int keys are optional here, boxed to Integer
     * and left null when absent.
     */
    private AliasPaymentMethodPostFinanceCard createPostFinanceCardAlias(String alias) throws JSONException {
        String optionalValue;
        Integer optionalNumber;
        if (this.json.has(strings[2])) {
            optionalValue = this.json.getString(strings[2]);
        } else {
            optionalValue = null;
        }
        if (this.json.has(strings[0])) {
            optionalNumber = Integer.valueOf(this.json.getInt(strings[0]));
        } else {
            optionalNumber = null;
        }
        // As in the other factories, the strings[1] value precedes the strings[0] value in the
        // argument list.
        return new AliasPaymentMethodPostFinanceCard(alias, optionalValue, this.json.has(strings[1]) ? Integer.valueOf(this.json.getInt(strings[1])) : null, optionalNumber);
    }

    /**
     * Same key rules as the credit-card factory: optional strings[2], required ints at strings[1]
     * and strings[0], but no payment method type is passed.
     */
    private AliasPaymentMethodReka createRekaAlias(String alias) throws JSONException {
        String optionalValue;
        if (this.json.has(strings[2])) {
            optionalValue = this.json.getString(strings[2]);
        } else {
            optionalValue = null;
        }
        return new AliasPaymentMethodReka(alias, optionalValue, this.json.getInt(strings[1]), this.json.getInt(strings[0]));
    }

    /**
     * Every field is optional and set only when its key is present. The keys at strings[14] and
     * strings[23] are read as booleans, strings[25] and strings[18] as ints, and the rest as
     * strings, so a value of the wrong JSON type throws JSONException.
     */
    private ByjunoPaymentInfo parseByjunoPaymentInfo() throws JSONException {
        ByjunoPaymentInfo byjunoPaymentInfo = new ByjunoPaymentInfo();
        try {
            if (this.json.has(strings[26])) {
                byjunoPaymentInfo.setSubtype(this.json.getString(strings[26]));
            }
        } catch (JSONException e) {
            throw e;
        }
            if (this.json.has(strings[14])) {
                byjunoPaymentInfo.setCustomerEmailConfirmed(this.json.getBoolean(strings[14]));
            }

            if (this.json.has(strings[16])) {
                byjunoPaymentInfo.setCustomerInfo1(this.json.getString(strings[16]));
            }

            if (this.json.has(strings[24])) {
                byjunoPaymentInfo.setCustomerInfo2(this.json.getString(strings[24]));
            }

            if (this.json.has(strings[13])) {
                byjunoPaymentInfo.setDeliveryMethod(this.json.getString(strings[13]));
            }

            if (this.json.has(strings[19])) {
                byjunoPaymentInfo.setDeviceFingerprintId(this.json.getString(strings[19]));
            }

            if (this.json.has(strings[23])) {
                byjunoPaymentInfo.setPaperInvoice(this.json.getBoolean(strings[23]));
            }

            if (this.json.has(strings[25])) {
                byjunoPaymentInfo.setRepaymentType(this.json.getInt(strings[25]));
            }

            if (this.json.has(strings[27])) {
                byjunoPaymentInfo.setRiskOwner(this.json.getString(strings[27]));
            }

            if (this.json.has(strings[22])) {
                byjunoPaymentInfo.setSiteId(this.json.getString(strings[22]));
            }

            if (this.json.has(strings[21])) {
                byjunoPaymentInfo.setVerifiedDocument1Type(this.json.getString(strings[21]));
            }

            if (this.json.has(strings[15])) {
                byjunoPaymentInfo.setVerifiedDocument1Number(this.json.getString(strings[15]));
            }

            if (this.json.has(strings[20])) {
                byjunoPaymentInfo.setVerifiedDocument1Issuer(this.json.getString(strings[20]));
            }

            // Custom data comes from up to ten numbered keys built on the prefix at strings[17];
            // it is null when the first key is missing, otherwise a length-10 array with nulls
            // after the first gap.
            byjunoPaymentInfo.setCustomData(readNumberedStrings(strings[17], 10));

            if (this.json.has(strings[18])) {
                byjunoPaymentInfo.setFirstRateAmount(this.json.getInt(strings[18]));
            }
            // Returned even when no key was present, so callers always receive an object.
            return byjunoPaymentInfo;
    }
}
