/*
 * Collects optional customer details through setters, checks per payment method that the details
 * that method needs are present, and copies the present values into a string parameter map.
 * processPaymentType first runs prepare, which checks the address and has it validate itself for
 * the method, then checks the method's own fields. fillFields writes the address fields and then
 * every non-null customer field. Each customer field is written under the same STRINGS key that
 * checkField reports for it.
 */
package ch.datatrans.payment;

import app.net.tls.Preconditions2;
import java.util.Map;

/**
 * Customer information that several payment methods require.
 */

public class Customer {
    /**
     * Decoded once at class load. Indexes 1 to 9 are the field keys shared by fillFields and
     * processPaymentType, 0 is passed to the address in fillFields, 10 names the address in its
     * null check, and 11 starts the unsupported-method message.
     */
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
    };

    /**
     * Every field starts null and changes only through its setter. A null field is skipped by
     * fillFields and is reported through Preconditions2 wherever processPaymentType requires it.
     */
    private Address address;
    private Date birthDate;
    private String cellPhone;
    private String mailAddress;
    private String gender;
    private String customerId;
    private String language;

    private String phone;
    private String ipAddress;

    private String type;

    /**
     * Stored strings are masked with a five-byte repeating XOR key.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        // Each char is XORed with mask(index), so decoding a decoded string restores its input.
        // For example, position 7 uses 7 % 5 = 2, which gives 114.
        do {
            chars[index] = (char) (chars[index] ^ mask(index));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    private static int mask(int position) {
        // The key repeats every five positions, so positions 0, 5 and 10 all use 105.
        switch (position % 5) {
            case 0:
                return 105;
            case 1:
                return 26;
            case 2:
                return 114;
            case 3:
                return 27;
            default:
                return 106;
        }
    }

    /**
     * Set the customer's gender
     */

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Set the customers IP address
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Set the customer type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Customer's address
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Address fields are added first and unconditionally. Each customer field is then added only
     * if it is non-null, overwriting any entry already under that key. A null field leaves an
     * existing entry untouched.
     */
    protected void fillFields(Map<String, String> parameterMap) {
        address.addAddressFields(parameterMap, STRINGS[0]);

        // The birth date is sent as its formatted string. A missing date becomes null, so
        // putIfPresent skips it.
        String birthDateStr = birthDate != null ? birthDate.getFormatted() : null;
        putIfPresent(parameterMap, STRINGS[5], birthDateStr);
        putIfPresent(parameterMap, STRINGS[2], cellPhone);
        putIfPresent(parameterMap, STRINGS[1], gender);
        putIfPresent(parameterMap, STRINGS[9], customerId);
        putIfPresent(parameterMap, STRINGS[6], ipAddress);
        putIfPresent(parameterMap, STRINGS[4], language);
        putIfPresent(parameterMap, STRINGS[3], mailAddress);
        putIfPresent(parameterMap, STRINGS[7], phone);
        putIfPresent(parameterMap, STRINGS[8], type);
    }

    private void putIfPresent(Map<String, String> parameterMap, String key, String message) {
        if (message != null) {
            parameterMap.put(key, message);
        }
    }

    /**
     * Set the customers birthdate
     */
    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Set the customer's cellular telephone number
     */
    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    /**
     * Set the customer's e-mail address
     */
    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    /**
     * Set customer ID
     */
    public void setId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Every supported method checks the address via prepare first, then its own fields in a fixed
     * order; cellPhone and ipAddress are required by no method. KLARNA_PAY_NOW needs only gender
     * beyond the address. Any other type ends in UnsupportedOperationException, whose message ends
     * with the type's name.
     */
    void processPaymentType(PaymentMethodType paymentType) {
        switch (paymentType) {
            case CARD:
                prepare(paymentType);
                checkField(birthDate, STRINGS[5], paymentType);
                checkField(mailAddress, STRINGS[3], paymentType);
                checkField(phone, STRINGS[7], paymentType);
                return;
            case KLARNA_CHECKOUT:
                prepare(paymentType);
                checkField(birthDate, STRINGS[5], paymentType);
                checkField(gender, STRINGS[1], paymentType);
                checkField(customerId, STRINGS[9], paymentType);
                checkField(language, STRINGS[4], paymentType);
                checkField(mailAddress, STRINGS[3], paymentType);
                checkField(type, STRINGS[8], paymentType);
                return;
            case KLARNA_SLICE_IT:
                prepare(paymentType);
                checkField(birthDate, STRINGS[5], paymentType);
                return;
            case KLARNA_PAY_NOW:
                prepare(paymentType);
                checkField(gender, STRINGS[1], paymentType);
                return;
            default:
                throw new UnsupportedOperationException(STRINGS[11] + paymentType.getName());
        }
    }

    /**
     * Set the customer's language code.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Set the customer's phone number
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The address is checked for null before validate is called on it, so it is the first check
     * for every supported method.
     */
    private void prepare(PaymentMethodType paymentType) {
        checkField(address, STRINGS[10], paymentType);
        address.validate(paymentType);
    }

    /**
     * Hands the value, the simple class name, the field's key and the payment type to
     * Preconditions2.
     */
    private void checkField(Object fieldValue, String value, PaymentMethodType type) {
        Preconditions2.requireNotNullFor(fieldValue, getClass().getSimpleName(), value, type);
    }
}
