// Stand-in for RxJava's Observable.fromIterable under a helper name (z60.Streams); the same minified
// helper class also closes streams quietly.
package z60;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public final class Streams {
    private Streams() {
    }

    public static <T> l<T> fromList(List<? extends T> items) {
        return l.t(items);
    }

    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
