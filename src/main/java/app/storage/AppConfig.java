/*
 * Downloads the whole body behind a URL at construction time and keeps it as one string.
 */
package app.storage;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** A configuration downloaded from a url. */
public class AppConfig {
    private final String content;

    public AppConfig(Context context, String url) throws IOException {
        InputStream in = new URL(url).openStream();
        try {
            // The "\A" delimiter matches only the start of input, so the single token is the
            // entire stream decoded with the default charset; an empty body yields "".
            Scanner scanner = new Scanner(in).useDelimiter("\\A");
            content = scanner.hasNext() ? scanner.next() : "";
        } finally {
            // The stream is closed even when reading throws.
            in.close();
        }
    }
}
