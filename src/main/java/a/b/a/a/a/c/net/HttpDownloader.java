/*
 * Runs one HTTPS request. A caller sets a Uri and headers, then calls execute, which opens the
 * connection, applies fixed timeouts and the statically built method, and sends the headers. On
 * status 200 it buffers the whole reply into responseBody for getResponseBody. The static
 * interrupted flag is polled while headers are copied and while the body is read, so execute can
 * stop early. Calls must run in the order setUri, setHeaders, execute, then getResponseBody.
 */
package a.b.a.a.a.c.net;

import android.net.Uri;

import ch.datatrans.payment.PaymentMethod;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.bitmask.DeviceInfo;

public class HttpDownloader implements HttpCall {

    private static final String TAG;

    private static final String requestMethod;

    /**
     * Size of each read chunk in bytes: a 5000-byte body needs at least five reads before read
     * returns -1.
     */
    private static final int BUFFER_SIZE = 0x400;

    private static final int CONNECT_TIMEOUT = 60 * 1000;

    private static final int READ_TIMEOUT = 60 * 1000;

    /**
     * Any nonzero value makes execute stop copying headers or reading the body. The field is
     * static, so setting it affects every instance at once.
     */
    public static int interrupted;

    private Uri uri;

    private Map<String, String> headers;

    /**
     * Stays null until an execute call either reaches the end of a 200 body or receives a non-200
     * status.
     */
    private byte[] responseBody;

    static {
        // decodes the request method name
        char[] localChars = "".toCharArray();
        // Each char is XORed with one of five keys picked by its index modulo 5; for example,
        // index 7 uses the case-2 key.
        for (int i = 0, max = localChars.length; max > i; i++) {
            switch (i % 5) {
            case 0:
                localChars[i] = (char) (localChars[i] ^ ' ');
                break;
            case 1:
                localChars[i] = (char) (localChars[i] ^ 0xd);
                break;
            case 2:
                localChars[i] = (char) (localChars[i] ^ 'j');
                break;
            case 3:
                localChars[i] = (char) (localChars[i] ^ '#');
                break;
            default:
                localChars[i] = (char) (localChars[i] ^ 0x7f);
            }
        }
        requestMethod = new String(localChars).intern();

        TAG = HttpDownloader.class.getSimpleName();
    }

    @Override
    public void setUri(final Uri uri) {
        this.uri = uri;
    }

    @Override
    public void setHeaders(final Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public int execute() {
        HttpsURLConnection urlConnection = null;
        InputStream in = null;

        try {
            // The cast needs an https URI: any other scheme gives a connection that fails the cast
            // with ClassCastException. A null uri throws NullPointerException.
            urlConnection = (HttpsURLConnection) new URL(uri.toString()).openConnection();

            urlConnection.setReadTimeout(READ_TIMEOUT);
            urlConnection.setConnectTimeout(CONNECT_TIMEOUT);
            urlConnection.setRequestMethod(requestMethod);
            
            // setHeaders must have been called first, because a null map throws
            // NullPointerException here.
            for (final Map.Entry<String, String> entry : headers.entrySet()) {
                if (interrupted != 0)
                    break;
                urlConnection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
                if (interrupted != 0) {
                    PaymentMethod.verbose = !PaymentMethod.verbose;
                    break;
                }
            }
            
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                in = new BufferedInputStream(urlConnection.getInputStream());

                final byte[] buf = new byte[BUFFER_SIZE];
                final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                for (;;) {
                    final int l = in.read(buf);
                    if (l == -1) {
                        responseBody = bytes.toByteArray();
                        break;
                    }

                    bytes.write(buf, 0, l);
                    // an interrupted read leaves the previous body in place
                    if (interrupted != 0)
                        break;
                }
            } else {
                // A non-200 reply leaves an empty body rather than null, and the status code is
                // still returned to the caller.
                responseBody = new byte[0];
            }
            return responseCode;
        } catch (final IOException x) {
            // sneakyThrow lets the IOException leave execute unchanged, even though execute
            // declares no checked exception; the outer throw only gives the expression a type.
            throw HttpDownloader.<RuntimeException>sneakyThrow(x);
        } finally {
            DeviceInfo.closeQuietly(in);
            DeviceInfo.closeQuietly((Closeable) null);

            if (urlConnection != null)
                urlConnection.disconnect();
        }
    }

    /**
     * Ignored: the request always uses the method built at class initialisation.
     */
    @Override
    public void setMethod(String str) {
    }

    @Override
    public byte[] getResponseBody() {
        return responseBody;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
