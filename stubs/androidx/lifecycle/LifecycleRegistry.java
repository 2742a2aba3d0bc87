// Stand-in for androidx LifecycleRegistry (field d is its state, as callers name it): tells observers
// of each state change.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private final ArrayList<State> seen = new ArrayList<>();
    private final ArrayList<LifecycleEventObserver> adapters = new ArrayList<>();
    /** Current state. */
    public State d = State.INITIALIZED;

    /**
     * Keeps the owner by a strong reference, where androidx holds it weakly, and nothing here
     * checks for the main thread.
     */
    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return d;
    }

    public void setCurrentState(State state) {
        if (state == d) return;
        d = state;
        // Moves observers in the order they were added, both up and down, while androidx moves
        // them down newest first.
        for (int i = 0; i < observers.size(); i++) sync(i);
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /** addObserver under its minified name. */
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.contains(observer)) return;
        observers.add(observer);
        seen.add(State.INITIALIZED);
        adapters.add(Lifecycling.lifecycleEventObserver(observer));
        sync(observers.size() - 1);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        int i = observers.indexOf(observer);
        if (i >= 0) {
            observers.remove(i);
            seen.remove(i);
            adapters.remove(i);
        }
    }

    private void sync(int i) {
        LifecycleObserver o = observers.get(i);
        while (seen.get(i).compareTo(d) < 0) {
            Event e = Event.upFrom(seen.get(i));
            if (e == null) break;
            seen.set(i, e.getTargetState());
            dispatch(o, e);
        }
        while (seen.get(i).compareTo(d) > 0) {
            Event e = Event.downFrom(seen.get(i));
            if (e == null) break;
            seen.set(i, e.getTargetState());
            dispatch(o, e);
        }
    }

    private void dispatch(LifecycleObserver o, Event e) {
        adapters.get(observers.indexOf(o)).onStateChanged(owner, e);
    }
}
