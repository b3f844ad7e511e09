/*
 * Builds the TLS trust managers used by this package: one backed by the platform's default trust
 * store, and one that wraps that default manager in a PinningTrustManager holding pin byte arrays
 * parsed from a hex string. PinningTrustManager calls certificateDigest for each certificate and
 * compares the result against those pins. A digest covers the certificate's encoded public key, or
 * only its trailing bytes when the key is long, and uses an algorithm named in the static string
 * table. That table is decoded once, when the class is initialised.
 */
package app.net.tls;

import android.util.Log;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class CertPins {
    private static final String[] strings = {
            decode(""), decode(""), decode(""), decode("")
    };

    private CertPins() {
    }

    // Strings are stored XOR-masked with a five-position key.
    private static String decode(String encoded) {
        // Each character is XORed with a key chosen by its index modulo 5; for example, index 7
        // gives 7 % 5 = 2 and key 54. Applying decode twice returns the input, and interning makes
        // equal results share one instance.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 53; break;
                case 1: key = 13; break;
                case 2: key = 54; break;
                case 3: key = 75; break;
                default: key = 51; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    private static byte[] publicKeyDigest(X509Certificate certificate) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance(strings[0]);
            byte [] key = certificate.getPublicKey().getEncoded();

            // n is the number of trailing key bytes that get hashed: 270 for keys up to 512 bytes
            // and 526 for longer keys.
            int n = 270;

            if (key.length > 512)
                n = 526;

            // A key shorter than n is hashed whole. A 294-byte key hashes bytes 24 to 293, and a
            // 600-byte key hashes bytes 74 to 599.
            if (key.length < n)
                md.update(key);
            else {
                md.update(key, key.length - n, n);
            }
            digest = md.digest();
        } catch (Exception e) {
            Log.e(strings[1], e.getLocalizedMessage());
        }
        return digest;
    }

    /**
     * Package-visible entry point that PinningTrustManager uses to obtain per-certificate digests.
     */
    static byte[] certificateDigest(X509Certificate certificate) {
        return publicKeyDigest(certificate);
    }

    private static X509TrustManager defaultTrustManager() throws KeyStoreException, NoSuchAlgorithmException {

        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising with a null KeyStore makes the factory use the platform's default trust
        // store.
        factory.init((KeyStore) null);

        // Only the first manager is used, and the cast throws ClassCastException if that manager
        // is not an X509TrustManager.
        return (X509TrustManager) factory.getTrustManagers()[0];
    }

    private static List<byte[]> parsePins(String pinStrings) {
        // Each piece produced by the split becomes one pin, in order, and duplicates are kept.
        String[] pinArray = pinStrings.split("");

        List<byte[]> bytePins = new ArrayList<byte[]>();
        for (String pin : pinArray) {
            byte[] bytes = hexToBytes(pin);

            bytePins.add(bytes);
        }

        return bytePins;
    }

    private static void printBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();

        for (byte b : bytes)
            sb.append(String.format(strings[3], b));

        System.out.println(strings[2] + sb.toString());
    }

    /**
     * Reads two hex digits per byte, high nibble first. For example, "a3" gives (10 << 4) + 3 =
     * 163, which is stored as the byte -93. An odd-length string makes the last charAt(i + 1)
     * throw StringIndexOutOfBoundsException.
     */
    private static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] data = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character
                    .digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    static TrustManager[] createDefaultManagers() throws KeyStoreException, NoSuchAlgorithmException {
        return new TrustManager[]{defaultTrustManager()};
    }

    static TrustManager[] createPinningManagers(String pinStrings) throws KeyStoreException,
            NoSuchAlgorithmException {

        // Pins are parsed before the default manager is fetched, so malformed hex fails without
        // touching the trust store.
        List<byte[]> pins = parsePins(pinStrings);
        X509TrustManager defaultManager = defaultTrustManager();
        return new TrustManager[]{new PinningTrustManager(defaultManager, pins)};
    }
}
