/*
 * Holds a billing address as mutable strings and turns it into request parameters. Field keys and
 * the error prefix are built in static blocks when the class is initialised. addAddressFields
 * copies each non-null field into a caller's map under prefix plus key. validate checks, per
 * payment type, that the fields that type needs were set, and rejects types it does not handle.
 * Setters can be called in any order before either method; both methods read the current values.
 */
package ch.datatrans.payment;

import app.net.tls.Preconditions2;

import java.util.Map;

public class Address {

    /**
     * Text placed before the type name in the UnsupportedOperationException raised by validate.
     * Its static block is the last one in the class, but every static block runs during class
     * initialisation, before validate can be called.
     */
    private static final String messages;

    private static final String firstNameKey;

    private static final String zipKey;

    private static final String streetKey;

    private static final String lastNameKey;

    private static final String street2Key;

    private static final String countryKey;

    private static final String cityKey;

    private String firstName;

    private String lastName;

    private String street;

    private String street2;

    private String zipCode;

    private String city;

    private String countryCode;

    static {
        // Each char is XORed with a key chosen by its index modulo 5. All seven key blocks use the
        // same five keys and differ only in the literal and the target field.
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '[');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 'L');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'E');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 0x3);
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 0x1d);
            }
        }
        firstNameKey = new String(localChars).intern();
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '[');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 'L');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'E');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 0x3);
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 0x1d);
            }
        }
        zipKey = new String(localChars).intern();
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '[');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 'L');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'E');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 0x3);
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 0x1d);
            }
        }
        streetKey = new String(localChars).intern();
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '[');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 'L');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'E');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 0x3);
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 0x1d);
            }
        }
        lastNameKey = new String(localChars).intern();
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '[');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 'L');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'E');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 0x3);
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 0x1d);
            }
        }
        street2Key = new String(localChars).intern();
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '[');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 'L');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'E');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 0x3);
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 0x1d);
            }
        }
        countryKey = new String(localChars).intern();
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '[');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 'L');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'E');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 0x3);
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 0x1d);
            }
        }
        cityKey = new String(localChars).intern();
    }

    /**
     * The setters store values as given, with no checks. Passing null clears a field, so
     * addAddressFields skips it and validate passes null to check for it.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Each present field becomes one entry whose key is the prefix joined to the field key. With
     * prefix "p" and key "k", for example, the entry is "pk". Null fields add nothing and leave
     * any entry the map already holds under that key untouched, and an existing entry for a
     * present field is overwritten.
     */
    protected void addAddressFields(Map<String, String> params, String prefix) {
        putIfPresent(params, prefix, firstNameKey, firstName);
        putIfPresent(params, prefix, lastNameKey, lastName);
        putIfPresent(params, prefix, streetKey, street);
        putIfPresent(params, prefix, street2Key, street2);
        putIfPresent(params, prefix, cityKey, city);
        putIfPresent(params, prefix, countryKey, countryCode);
        putIfPresent(params, prefix, zipKey, zipCode);
    }

    /**
     * Selects the required fields by payment type. AMEX and DIN need six fields: every field
     * except street2. DIRECT_DEBIT needs four: names, street and zip. E_PAY needs those four plus
     * city. street2 is never required. Checks run in the listed order, and a null type throws
     * NullPointerException at the switch.
     */
    void validate(PaymentMethodType type) {
        switch (type) {
        case AMEX:
        case DIN:
            check(firstName, firstNameKey, type);
            check(lastName, lastNameKey, type);
            check(street, streetKey, type);
            check(city, cityKey, type);
            check(zipCode, zipKey, type);
            check(countryCode, countryKey, type);
            break;
        case DIRECT_DEBIT:
            check(firstName, firstNameKey, type);
            check(lastName, lastNameKey, type);
            check(street, streetKey, type);
            check(zipCode, zipKey, type);
            break;
        case E_PAY:
            check(firstName, firstNameKey, type);
            check(lastName, lastNameKey, type);
            check(street, streetKey, type);
            check(zipCode, zipKey, type);
            check(city, cityKey, type);
            break;
        default:
            // Any type not listed above, including future enum values, ends here; the message is
            // the prefix text followed by the type's name.
            throw new UnsupportedOperationException(messages + type.getName());
        }
    }

    /**
     * Only null is skipped, so an empty string is still written into the map.
     */
    private void putIfPresent(Map<String, String> params, String prefix,
        String key, String value) {
        if (value != null)
            params.put(prefix + key, value);
    }

    /**
     * Uses the runtime class's simple name, so a subclass of Address reports its own name with the
     * missing field key and the payment type.
     */
    private void check(Object obj, String name, PaymentMethodType type) {
        Preconditions2.requireNotNullFor(obj, getClass().getSimpleName(), name, type);
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '[');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 'L');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'E');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 0x3);
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 0x1d);
            }
        }
        messages = new String(localChars).intern();
    }
}
