/*
 * Holds a set of flags parsed from a hexadecimal string and answers whether the bit for a given
 * ParamKeys entry is on. The constructor turns the string into a byte array with the last hex pair
 * as byte 0. isSet maps a key's bit index to one byte and one bit within that byte.
 */
package app.bitmask;

public class HexBitmask {

    private static final String ERROR_MESSAGE = decode("");

    public static final int BITS_PER_BYTE = 8;

    private static final int HEX_RADIX = 16;
    /**
     * Built with the private constructor, so its array is null and isSet returns true for every
     * key.
     */
    public static final HexBitmask EMPTY = new HexBitmask();

    private byte[] bits;

    private HexBitmask() {
        bits = null;
    }

    // Hex digits are read in pairs from the end of the string, so the last pair becomes byte 0.
    public HexBitmask(String hex) {
        final boolean isV = DeviceInfo.reentryGuard;
        bits = null;
        try {
            // The array holds one byte per two digits, rounding up: "abc" gives 2 bytes, with byte
            // 0 = 0xbc from "bc" and byte 1 = 0x0a from the lone "a".
            bits = new byte[(hex.length() + 1) / 2];
            int srcPos = hex.length() - 1;
            int dstPos = 0;
            while (srcPos >= 0) {
                int highPos = srcPos - 1;
                if (isV) {
                    return;
                }
                // With an odd length the last step reaches the first digit alone, and clamping to
                // 0 keeps substring in range.
                if (highPos < 0) {
                    highPos = 0;
                }
                final String value = hex.substring(highPos, srcPos + 1);
                srcPos -= 2;
                bits[dstPos] = (byte) Integer.parseInt(value, HEX_RADIX);
                ++dstPos;
                if (isV) {
                    break;
                }
            }
        } catch (Exception ex) {
            DeviceInfo.logDebugWithTrace(TAG, ERROR_MESSAGE, ex);
            // Any failure, including a null string or a non-hex digit, drops the partial array.
            bits = null;
        }
    }

    /**
     * Keys whose byte lies past the end of the array read as unset.
     */
    public boolean isSet(ParamKeys key) {
        final int byteIndex = key.getBitIndex() / BITS_PER_BYTE;
        byte[] arr = bits;
        if (arr == null) {
            // A null array, from EMPTY or a failed parse, reports every key as set.
            return true;
        } else if (byteIndex >= arr.length) {
            return false;
        }
        byte tempByte = arr[byteIndex];
        int bitIndex = key.getBitIndex() % BITS_PER_BYTE;
        // Bit index 11 selects byte 1 and mask 1<<3 = 0x08.
        byte needed = (byte) (1 << bitIndex);
        // Both operands are sign-extended alike when promoted to int, so bit 7 (mask (byte)0x80)
        // compares correctly.
        if ((tempByte & needed) != needed) {
            return false;
        }
        return true;
    }

    // Reverses the XOR obfuscation applied to string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 69;
                    break;
                case 1:
                    key = 85;
                    break;
                case 2:
                    key = 19;
                    break;
                case 3:
                    key = 114;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Declared after EMPTY, but the private constructor never logs, so class initialization
     * doesn't read it while it is still null.
     */
    private static final String TAG = HexBitmask.class.getSimpleName();
}
