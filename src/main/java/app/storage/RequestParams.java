/*
 * A plain mutable holder; all three fields start null, including the boxed timestamp.
 */
package app.storage;

/** The values a request signature covers. */
public class RequestParams {
    public String clientKey;
    public String extra;
    public Long timestamp;
}
