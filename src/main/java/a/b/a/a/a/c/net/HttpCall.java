/*
 * A request set up through its setters (URI, headers, method), run with execute, after which its
 * response body can be read.
 */
package a.b.a.a.a.c.net;

import android.net.Uri;

import java.util.Map;

public interface HttpCall {
    void setUri(Uri uri);

    void setHeaders(Map<String, String> headers);

    void setMethod(String method);

    /** Runs the request and returns the HTTP status. */
    int execute();

    byte[] getResponseBody();
}
