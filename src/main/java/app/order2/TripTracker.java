package app.order2;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Tracks the trip being planned on a route: its departure time, kept as a relay, and the time-zone
 * offset that the departure time was last set in. start and stop turn the tracking on and off.
 */
public class TripTracker {
    public final Object router;
    public final Object navigator;
    public final DepartureTime departureTime = new DepartureTime();
    public long offset;
    public Object route;
    public boolean started;
    /** The search the trip is being tracked for. */
    public final Selection selection = new Selection();

    public TripTracker(Object router, Object navigator) {
        this.router = router;
        this.navigator = navigator;
    }

    public void start(Object route) {
        this.route = route;
        this.started = true;
    }

    public void stop() {
        this.started = false;
    }

    /** The departure time relay: holds the latest time pushed and gives it to new subscribers. */
    public static final class DepartureTime extends y70.o_2<Object> {
        public DepartureTime() {
            super(BehaviorSubject.create());
        }

        public void push(long time) {
            onNext(time);
        }
    }

    /** The id of the search in progress; null before the first. */
    public static final class Selection {
        public Long searchId;

        public void update(Long searchId) {
            this.searchId = searchId;
        }
    }
}
