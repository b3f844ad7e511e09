/*
 * An HTTP request configured through its setters (URI, headers, method), then sent with post; the
 * response body is read only after post returns the status.
 */
package a.b.a.a.a.c.factory;

import android.net.Uri;

import java.util.Map;

public interface HttpRequest {
    void setUri(Uri uri);

    void setHeaders(Map<String, String> headers);

    void setMethod(String method);

    /** Sends the body and returns the HTTP status. */
    int post(byte[] body);

    byte[] getResponseBody();
}
