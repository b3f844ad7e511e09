/*
 * Sends a byte array over HTTPS as one request and keeps the reply body for later reading. Callers
 * set the endpoint with setUri and the headers with setHeaders before calling post. post opens the
 * connection with the socket factory from createSslFactory, writes the body, reads the status and,
 * for 200 only, reads the whole body into responseBody. getResponseBody returns the body stored by
 * the latest post that reached a status.
 */
package app.net;

import a.b.a.a.a.c.factory.HttpRequest;

import android.net.Uri;

import app.bitmask.DeviceInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpPoster implements HttpRequest {

    private static final int READ_TIMEOUT_MS = 60000;
    private static final int CONNECT_TIMEOUT_MS = 60000;
    private static final int BUFFER_SIZE = 1024;

    private static final String REQUEST_METHOD = decode("veoc");
    private static final String TAG = HttpPoster.class.getSimpleName();

    /**
     * Created once in the constructor and reused for every connection this instance opens.
     */
    private final TlsSocketFactory sslFactory;

    private Uri endpoint;
    private Map<String, String> headers;
    private byte[] responseBody;

    /**
     * createSslFactory is overridable and runs here, before any subclass field initializers.
     */
    public HttpPoster() {
        sslFactory = createSslFactory();
    }

    @Override
    public int post(byte[] data) {
        final int serv = NetTask.guard;
        HttpsURLConnection conn = null;
        OutputStream out = null;
        BufferedInputStream in = null;
        int responseCode = -1;
        try {
            // A null endpoint or a null headers map fails here or in the loop below with a
            // NullPointerException, which is not an IOException and escapes unchanged.
            URL url = new URL(endpoint.toString());
            conn = (HttpsURLConnection) url.openConnection();
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setRequestMethod(REQUEST_METHOD);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setSSLSocketFactory(sslFactory);
            boolean fixedLength = true;
            for (Map.Entry<String, String> entry: headers.entrySet()) {
                conn.setRequestProperty(entry.getKey().toString(),
                        entry.getValue().toString());
                if (serv != 0) {
                    fixedLength = false;
                    break;
                }
            }
            if (fixedLength) {
                // A fixed length lets the connection stream the body with a known Content-Length
                // instead of buffering it; it must be set before getOutputStream connects.
                conn.setFixedLengthStreamingMode(data.length);
            }

            out = conn.getOutputStream();
            out.write(data);
            out.flush();

            responseCode = conn.getResponseCode();
            // Any other status, including other 2xx codes such as 201, stores an empty array
            // rather than keeping the previous body.
            if (!(responseCode == HttpsURLConnection.HTTP_OK)) {
                this.responseBody = new byte[0];
            } else {
                in = new BufferedInputStream(conn.getInputStream());
                final byte[] buf = new byte[BUFFER_SIZE];
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int read;
                // Reads in 1024-byte chunks until end of stream; a 3000-byte body takes reads of
                // 1024, 1024 and 952 bytes.
                while ((read = in.read(buf)) != -1) {
                    bos.write(buf, 0, read);
                    if (serv != 0) {
                        return responseCode;
                    }
                }
                this.responseBody = bos.toByteArray();
            }
        } catch (IOException ex) {
            // The IOException escapes unchanged even though post declares no checked exception, so
            // callers can only catch it through Exception or Throwable.
            throw sneakyThrow(ex);
        } finally {
            // Runs on success and failure, so the streams are closed and the connection released
            // even when the exception is rethrown.
            DeviceInfo.closeQuietly(in);
            DeviceInfo.closeQuietly(out);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return responseCode;
    }

    @Override
    public void setUri(Uri endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * The request method is fixed by REQUEST_METHOD, so the value passed here is ignored.
     */
    @Override
    public void setMethod(String s) {
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public byte[] getResponseBody() {
        return responseBody;
    }

    /**
     * Subclasses can override this to supply another factory, keeping in mind that it is called
     * from the constructor.
     */
    protected TlsSocketFactory createSslFactory() {
        return TlsSocketFactory.getInstance();
    }

    // Reverses the XOR obfuscation applied to string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 38;
                    break;
                case 1:
                    key = 42;
                    break;
                case 2:
                    key = 60;
                    break;
                case 3:
                    key = 55;
                    break;
                default:
                    key = 70;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable is thrown without a checked declaration; the return type only lets
        // callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
