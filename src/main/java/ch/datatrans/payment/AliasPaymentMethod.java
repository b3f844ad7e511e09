/*
 * Represents a stored payment method, identified by an alias, for one PaymentMethodType. JSON is
 * written and read with a Gson built on each call that uses PaymentMethodTypeAdapter for the type
 * and skips static fields. fromJson parses the text twice: once as the base class to learn the
 * type, then into the type's recurring class, whose validate must pass before the object is
 * returned. toString and the error messages are built from strings prepared in the static blocks.
 */
package ch.datatrans.payment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Modifier;

public class AliasPaymentMethod extends PaymentMethod {

    private static final long serialVersionUID = 20_110_112L;

    /**
     * Nine-entry text table. Entry 0 is the error for a missing type, entry 8 the error for a null
     * alias, and entries 1 to 7 are the pieces toString joins.
     */
    private static final String[] strings;

    static final String errorFormat;

    static final String aliasKey;

    static {
        // The table is filled in a local array and assigned once at the end, which lets the static
        // final field be set in a single step.
        String[] temp = new String[9];

        // Each char is XORed with one of five keys chosen by its index modulo 5. Every block in
        // this class uses the same five keys.
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        temp[0] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        temp[1] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        temp[2] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        temp[3] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        temp[4] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        temp[5] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        temp[6] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        temp[7] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        temp[8] = new String(localChars).intern();

        strings = temp;
    }

    static {
        // Passed to String.format with the type's name when that type has no recurring class.
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        errorFormat = new String(localChars).intern();
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ '.');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '9');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'B');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'q');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ '\n');
            }
        }
        aliasKey = new String(localChars).intern();
    }

    /**
     * Read and written under the JSON key alias, whatever the Java field is called.
     */
    @SerializedName("alias")
    private String alias;

    /**
     * The alias is not checked here and may be null; only validate, which fromJson calls, rejects
     * that.
     */
    public AliasPaymentMethod(PaymentMethodType type, String alias) {
        super(type);

        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * The cast holds as long as PaymentMethod.clone returns an object of the runtime class, which
     * subclasses rely on for their own narrower clone.
     */
    @Override
    public AliasPaymentMethod clone() {
        return (AliasPaymentMethod) super.clone();
    }

    /**
     * Only the alias is required at this level. Subclasses that override validate decide whether
     * to keep this check.
     */
    protected void validate() {
        if (alias == null)
            throw new IllegalArgumentException(strings[8]);
    }

    /**
     * Joins table entries, the type's name and identifier, and the alias. Entry 6 appears twice,
     * and a newline comes before the final entry 5. A null alias prints as "null" through string
     * concatenation.
     */
    @Override
    public String toString() {
        return strings[2] + strings[6] + strings[7] + getType().getName() + strings[4]
                + getType().getIdentifier() + strings[3] + strings[6] + strings[1] + alias + "\n"
                + strings[5];
    }

    /**
     * Static fields are excluded, so only instance state such as alias and the inherited type
     * reaches the JSON.
     */
    public String toJson() {
        return createGson().toJson(this);
    }

    public static AliasPaymentMethod fromJson(final String json) {
        Gson gson = createGson();

        // The first pass reads only enough to learn the type; fields of subclasses are ignored at
        // this stage.
        PaymentMethod paymentMethod = gson.fromJson(json, PaymentMethod.class);
        if (paymentMethod.getType() == null)
            throw new IllegalArgumentException(strings[0]);

        // The type decides which concrete class the second pass builds. A null class means the
        // type has no recurring form, and that case is reported with errorFormat.
        Class<?> methodClass = paymentMethod.getType().getRecurringPaymentMethodClass();

        if (methodClass != null) {
            // The second pass rebuilds the object from the same text as the chosen class. The cast
            // requires that class to extend AliasPaymentMethod, or a ClassCastException follows,
            // and validate runs before the object is returned.
            AliasPaymentMethod method = (AliasPaymentMethod) gson.fromJson(json, methodClass);
            method.validate();
            return method;
        }
        throw new IllegalArgumentException(String.format(errorFormat, paymentMethod.getType().getName()));
    }

    /**
     * Replacing Gson's default modifier exclusion with STATIC alone means transient instance
     * fields are serialised too. A new Gson is built on each call rather than shared.
     */
    private static Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(PaymentMethodType.class, new PaymentMethodTypeAdapter())
                .excludeFieldsWithModifiers(Modifier.STATIC).create();
    }
}
