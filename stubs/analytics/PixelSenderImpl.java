// Stand-in for Tag Manager's pixel sender (minified as analytics.PixelSenderImpl): the pixels are
// kept in memory, nothing is sent.
package analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PixelSenderImpl implements PixelSender {

    /** A pixel as it was handed over. */
    public static final class Pixel {
        public final String url;
        public final Map<String, String> headers;
        public final String uniqueId;
        public final String body;
        public final String contentType;

        Pixel(String url, Map<String, String> headers, String uniqueId, String body, String contentType) {
            this.url = url;
            this.headers = headers;
            this.uniqueId = uniqueId;
            this.body = body;
            this.contentType = contentType;
        }
    }

    public final List<Pixel> sent = new ArrayList<>();

    public synchronized void send(String url, Map<String, String> headers, String uniqueId, String body,
            String contentType) {
        sent.add(new Pixel(url, headers, uniqueId, body, contentType));
    }
}
