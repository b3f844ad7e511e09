package ch.datatrans.payment;

import com.google.gson.annotations.SerializedName;

public class AliasPaymentMethodELV extends AliasPaymentMethod {

    private static final long serialVersionUID = 20_150_402L;

    private static final String[] strings;

    @SerializedName("bankrouting")
    private String bankRouting;

    static {
        String[] temp = new String[8];

        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'Y');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '%');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'r');
            }
        }
        temp[0] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'Y');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '%');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'r');
            }
        }
        temp[1] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'Y');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '%');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'r');
            }
        }
        temp[2] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'Y');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '%');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'r');
            }
        }
        temp[3] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'Y');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '%');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'r');
            }
        }
        temp[4] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'Y');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '%');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'r');
            }
        }
        temp[5] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'Y');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '%');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'r');
            }
        }
        temp[6] = new String(localChars).intern();

        localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'Y');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '%');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ '\u0001');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'r');
            }
        }
        temp[7] = new String(localChars).intern();

        strings = temp;
    }

    public AliasPaymentMethodELV(String alias, String bankRouting) {
        super(PaymentMethodType.ELV, alias);

        this.bankRouting = bankRouting;
    }

    public AliasPaymentMethodELV(String alias) {
        super(PaymentMethodType.ELV, alias);
    }

    String getBankRouting() {
        return bankRouting;
    }

    @Override
    public AliasPaymentMethodELV clone() {
        return (AliasPaymentMethodELV) super.clone();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append(strings[7]);
        builder.append(strings[3]);
        builder.append(strings[2]);
        builder.append(getType().getName());
        builder.append(strings[6]);
        builder.append(getType().getIdentifier());
        builder.append(strings[1]);
        builder.append(strings[3]);
        builder.append(strings[5]);
        builder.append(getAlias());
        if (bankRouting != null) {
            builder.append(strings[0]);
            builder.append(bankRouting);
            builder.append("");
        }
        builder.append("\n").append(strings[4]);
        return builder.toString();
    }
}
