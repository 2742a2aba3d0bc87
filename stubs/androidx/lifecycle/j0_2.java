// Stand-in for androidx LiveData (minified as j0_2; a is its data lock, f the posted value, k "not set",
// j sets the value): a value that active observers hear about, tied to their owners' lifecycles.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class j0_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    private volatile Object value = k;
    private int version;
    private int activeCount;
    private final LinkedHashMap<Observer, LifecycleBoundObserver> observers = new LinkedHashMap<>();
    private final Runnable postValue = () -> {
        Object newValue;
        synchronized (a) {
            newValue = f;
            f = k;
        }
        j(newValue);
    };

    private final class LifecycleBoundObserver implements LifecycleEventObserver {
        final Observer observer;
        final LifecycleOwner owner;
        boolean active;
        int lastVersion = -1;

        LifecycleBoundObserver(Observer observer, LifecycleOwner owner) {
            this.observer = observer;
            this.owner = owner;
        }

        boolean shouldBeActive() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            setActive(shouldBeActive());
        }

        void setActive(boolean nowActive) {
            if (nowActive == active) return;
            active = nowActive;
            activeCount += nowActive ? 1 : -1;
            if (nowActive && activeCount == 1) onActive();
            if (!nowActive && activeCount == 0) onInactive();
            if (nowActive) considerNotify(this);
        }
    }

    public j0_2() {
    }

    public j0_2(Object value) {
        this.value = value;
        version = 0;
    }

    @SuppressWarnings("unchecked")
    private void considerNotify(LifecycleBoundObserver w) {
        // An observer whose owner fell below STARTED is skipped but left active, while androidx
        // deactivates it.
        if (!w.active || !w.shouldBeActive() || w.lastVersion >= version || value == k) return;
        w.lastVersion = version;
        w.observer.onChanged(value);
    }

    public void observe(LifecycleOwner owner, Observer observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        LifecycleBoundObserver w = new LifecycleBoundObserver(observer, owner);
        // A second observe with the same observer is ignored here even for another owner, where
        // androidx throws IllegalArgumentException.
        if (observers.putIfAbsent(observer, w) != null) return;
        owner.getLifecycle().addObserver(w);
    }

    public void observeForever(Observer observer) {
        LifecycleBoundObserver w = new LifecycleBoundObserver(observer, null);
        // An observer already bound to an owner is ignored here, while androidx throws
        // IllegalArgumentException for it.
        if (observers.putIfAbsent(observer, w) != null) return;
        w.setActive(true);
    }

    public void removeObserver(Observer observer) {
        LifecycleBoundObserver w = observers.remove(observer);
        if (w == null) return;
        if (w.owner != null) w.owner.getLifecycle().removeObserver(w);
        w.setActive(false);
    }

    /** Sets the value on the main thread and tells active observers. */
    public void j(Object newValue) {
        // No main-thread check here, where androidx's setValue throws on a background thread.
        value = newValue;
        version++;
        for (LifecycleBoundObserver w : new ArrayList<>(observers.values())) considerNotify(w);
    }

    public void setValue(Object newValue) {
        j(newValue);
    }

    /** Hands the value to the main thread; only the last of several posts is delivered. */
    public void postValue(Object newValue) {
        boolean post;
        synchronized (a) {
            post = f == k;
            f = newValue;
        }
        if (post) new Handler(Looper.getMainLooper()).post(postValue);
    }

    public Object getValue() {
        Object v = value;
        return v == k ? null : v;
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }
}
