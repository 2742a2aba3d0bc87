package channels;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The navigation a screen asks for: the screens to open, each with its arguments, and its own
 * close, as one stream that the screen's host follows.
 */
public final class RouteChannel {
    /** What the host is asked: an {@link Open} for a screen, or {@link #CLOSE}. */
    public final PublishSubject<Object> requests = PublishSubject.create();
    public static final Object CLOSE = new Object();

    /** Asks the host to open screen with args. */
    public void open(Object screen, Object args) {
        requests.onNext(new Open(screen, args));
    }

    /** Asks the host to close the screen. */
    public void close() {
        requests.onNext(CLOSE);
    }

    /** A screen to open, with its arguments. */
    public static final class Open {
        public final Object screen;
        public final Object args;

        public Open(Object screen, Object args) {
            this.screen = screen;
            this.args = args;
        }
    }
}
