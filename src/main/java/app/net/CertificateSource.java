/*
 * Supplies the trusted certificates as a stream; open builds a new, empty stream each call.
 */
package app.net;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** The certificates {@link TlsSocketFactory} trusts. None is bundled with this build: an empty set. */
final class CertificateSource {
    private CertificateSource() {
    }

    static InputStream open() {
        return new ByteArrayInputStream(new byte[0]);
    }
}
