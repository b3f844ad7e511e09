/*
 * Factory whose create method returns a new HttpPoster on each call, typed as HttpRequest.
 */
package a.b.a.a.a.c.factory;

import app.net.HttpPoster;

public class DownloaderFactory implements ProviderConfig {

    static final String TAG = "";

    public static boolean debugEnabled;

    @Override
    public HttpRequest create() {
        return new HttpPoster();
    }
}
