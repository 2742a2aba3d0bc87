// Stand-in for RxJava's CompositeDisposable under the name disposables.SubscriptionGroup: holds
// subscriptions and disposes them together; one added after the group is disposed is disposed at
// once.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public final class SubscriptionGroup implements Subscription {
    private final List<Disposable> members = new ArrayList<>();
    private boolean disposed;

    public void addAll(Disposable... subscriptions) {
        synchronized (this) {
            if (!disposed) {
                for (Disposable d : subscriptions) {
                    members.add(d);
                }
                return;
            }
        }
        for (Disposable d : subscriptions) {
            d.dispose();
        }
    }

    public boolean add(Disposable subscription) {
        addAll(subscription);
        return !isDisposed();
    }

    /** Disposes the members and empties the group; the group stays usable. */
    public void clear() {
        List<Disposable> toDispose;
        synchronized (this) {
            toDispose = new ArrayList<>(members);
            members.clear();
        }
        for (Disposable d : toDispose) {
            d.dispose();
        }
    }

    @Override
    public void dispose() {
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
        }
        clear();
    }

    @Override
    public synchronized boolean isDisposed() {
        return disposed;
    }
}
