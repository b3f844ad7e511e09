/*
 * Adds certificate pinning on top of an ordinary X509TrustManager. Client checks pass straight to
 * the delegate. A server chain must first pass the delegate's checks, and then at least one of its
 * certificates must have a public-key digest equal to one of the pins. Otherwise a
 * CertificateException is thrown.
 */
package app.net.tls;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.X509TrustManager;

final class PinningTrustManager implements X509TrustManager {
    private static final String errorText = decode("");
    /**
     * Holds byte[] elements, which are cast when compared; the list is stored as given, not
     * copied.
     */
    final List pins;
    final X509TrustManager delegate;

    PinningTrustManager(X509TrustManager delegate, List pins) {
        this.delegate = delegate;
        this.pins = pins;
    }

    // Strings are stored XOR-masked with a five-position key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 6; break;
                case 1: key = 24; break;
                case 2: key = 95; break;
                default: key = 44; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates,
                                   String s) throws CertificateException {
        delegate.checkClientTrusted(x509Certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates,
                                   String s) throws CertificateException {
        // Runs standard chain validation first; any exception it throws propagates before pins are
        // considered.
        delegate.checkServerTrusted(x509Certificates, s);

        // Any certificate in the chain, leaf or issuer, may satisfy the pin check, and the scan
        // stops at the first match. For example, with pins [A, B] and a digest of B, the loop
        // compares A (false), then B (true), and stops. An empty pin list or an empty chain leaves
        // found false, so the chain is rejected.
        boolean found = false;
        for (X509Certificate certificate : x509Certificates) {
            byte [] digest = CertPins.certificateDigest(certificate);

            // scan the pins until one matches this certificate's digest
            for (Iterator iterator = pins.iterator();
                 iterator.hasNext() && !found; found = Arrays.equals((byte[]) iterator.next(), digest))
                ;

            if (found)
                break;
        }

        if (!found)
            throw new CertificateException(errorText);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
