package a.c.config;

public final class AppConfig {

    public static final boolean DEBUG = false;

    public static final int BUFFER_SIZE = 10 * 1024;

    public static final String BASE_NAME = "";

    public static final String PRIMARY_NAME;

    public static final String SECONDARY_NAME;

    public static int retryCount = 0;

    public static final String QUATERNARY_NAME;

    public static final String TERTIARY_NAME;

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'I');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 0xe);
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '~');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'I');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'd');
            }
        }
        PRIMARY_NAME = new String(localChars).intern();
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'I');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ '\u000e');
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '~');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'I');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'd');
            }
        }
        SECONDARY_NAME = new String(localChars).intern();
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'I');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 0xe);
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '~');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'I');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'd');
            }
        }
        TERTIARY_NAME = new String(localChars).intern();
    }

    static {
        char[] localChars = "".toCharArray();
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ 'I');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 0xe);
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ '~');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ 'I');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 'd');
            }
        }
        QUATERNARY_NAME = new String(localChars).intern();
    }
}
