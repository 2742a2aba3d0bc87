/*
 * Collects disposables under this object's lock; clear empties the list and then disposes each one
 * it took out.
 */
package subscription;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;

/** The subscriptions a controller holds; clearing ends them all at once. */
public final class Subscriptions {
    private final ArrayList<Disposable> items;

    public Subscriptions(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public synchronized void add(Disposable... subscriptions) {
        Collections.addAll(items, subscriptions);
    }

    public void clear() {
        ArrayList<Disposable> ended;
        // Copying and emptying under the lock, then disposing outside it, keeps add from waiting
        // on dispose calls; anything added after the copy stays until the next clear.
        synchronized (this) {
            ended = new ArrayList<>(items);
            items.clear();
        }
        for (Disposable subscription : ended) {
            subscription.dispose();
        }
    }
}
