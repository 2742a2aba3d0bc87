package options;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the options chosen on the options screen; each save goes out on updates. As the order's
 * trip details, it holds the taxi options the order is made with.
 */
public final class OptionsStore implements details.TripDetails {
    public final y70.b_2 updates = y70.b_2.I();
    private List saved = Collections.EMPTY_LIST;

    /** The options saved last, in the order they were saved. */
    public synchronized List current() {
        return saved;
    }

    public void save(List options) {
        synchronized (this) {
            saved = Collections.unmodifiableList(new ArrayList(options));
        }
        updates.onNext(saved);
    }
}
