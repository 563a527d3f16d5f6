/*
 * Holds a URL and forwards openConnection and toString to it unchanged.
 */
package app.common;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class UrlWrapper {
    private final URL url;

    public UrlWrapper(URL input) {
        url = input;
    }

    public URLConnection openConnection() throws IOException {
        return url.openConnection();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
