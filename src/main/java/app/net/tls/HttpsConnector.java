/*
 * Opens HTTPS connections for POST uploads and for requests with caller-supplied headers, and
 * reads response bodies into strings. A static TlsSocketFactory, built from the trust managers
 * chosen by installDefaultPins or installPins, is applied to every connection opened after it is
 * set. Until one of those methods is called, connections keep the platform's default socket
 * factory. Before each step, the current thread's interrupt flag is checked, and the call aborts
 * with InterruptedIOException when the flag is set.
 */
package app.net.tls;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;

public final class HttpsConnector {
    /**
     * Null until an install method runs; each install replaces it, and connections already opened
     * keep the factory they were given.
     */
    private static TlsSocketFactory socketFactory;
    private static final String[] strings = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private HttpsConnector() {}

    // Strings are stored XOR-masked with a five-position key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 64; break;
                case 1: key = 16; break;
                case 2: key = 95; break;
                case 3: key = 17; break;
                default: key = 97; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Installs validation against the platform trust store only, with no pin check.
     */
    public static void installDefaultPins() throws KeyStoreException,
            NoSuchAlgorithmException, KeyManagementException {
        TrustManager[] managers = CertPins.createDefaultManagers();
        installTrustManagers(managers);
    }

    /**
     * A server is then accepted only if its chain passes normal validation and some certificate's
     * public-key digest equals one of the parsed pins.
     */
    public static void installPins(String pinsHex) throws KeyStoreException,
            NoSuchAlgorithmException, KeyManagementException {
        TrustManager[] managers = CertPins.createPinningManagers(pinsHex);
        installTrustManagers(managers);
    }

    private static void installTrustManagers(TrustManager[] managers)
            throws NoSuchAlgorithmException, KeyManagementException {
        socketFactory = new TlsSocketFactory(managers);
    }

    public static InputStream postData(URL url, String headerProperty,
                                       String headerContent, byte[] data)
            throws IOException {
        throwIfInterrupted();
        HttpsURLConnection connection = (HttpsURLConnection) url
                .openConnection();

        if (socketFactory != null)
            connection.setSSLSocketFactory(socketFactory);

        throwIfInterrupted();
        // The request method and both header names come from the decoded string table.
        connection.setRequestMethod(strings[5]);
        connection.setRequestProperty(strings[4], headerContent);
        if (headerProperty != null)
            connection.setRequestProperty(strings[3], (strings[2] + headerProperty));
        // Connect and read timeouts are 30,000 ms each, that is 30 seconds.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        // setDoOutput must be enabled before getOutputStream, otherwise no request body can be
        // written.
        connection.setDoOutput(true);
        throwIfInterrupted();
        OutputStream out = connection.getOutputStream();
        try {
            throwIfInterrupted();
            // sending request data
            out.write(data);
            out.flush();
            throwIfInterrupted();
            // receiving response data
            return connection.getInputStream();
        } catch (IOException ie) {
            throw ie;
        }
    }

    public static InputStream openStream(URL url,
                                         Map<String, String> headers) throws IOException {
        throwIfInterrupted();
        HttpsURLConnection connection = (HttpsURLConnection) url
                .openConnection();

        if (socketFactory != null)
            connection.setSSLSocketFactory(socketFactory);

        throwIfInterrupted();
        // Headers are applied in the map's iteration order; a null map throws NullPointerException
        // here.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }

        connection.setConnectTimeout(30000);
        connection.setReadTimeout(30000);
        throwIfInterrupted();
        // receiving response data
        return connection.getInputStream();
    }

    public static String readTextDefault(InputStream stream) throws IOException {
        // Decodes the stream with a charset name taken from the string table.
        return readText(stream, strings[1]);
    }

    public static String readText(InputStream stream, String charsetName)
            throws IOException {
        throwIfInterrupted();
        // A null stream yields an empty string instead of an exception.
        if (stream == null)
            return "";

        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(stream,
                    charsetName));
            int n;
            // Reads in 1,024-character chunks and checks for interruption between chunks, so a
            // long body can be abandoned part-way.
            while ((n = reader.read(buffer)) != -1) {
                throwIfInterrupted();
                writer.write(buffer, 0, n);
            }
        } finally {
            // The stream is closed even when reading fails, including when the charset name is
            // unsupported.
            stream.close();
        }

        return writer.toString();
    }

    private static void throwIfInterrupted() throws InterruptedIOException {
        // isInterrupted does not clear the flag, so every later check on the same thread also
        // throws.
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException(strings[0]);
        }
    }
}
