package orders;

import app.route2.RouteController;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * An order being drawn up: its route, and the name the passenger gives its pickup (an Optional,
 * empty until one is given).
 */
public final class OrderDraft {
    public final RouteController route;
    public final PendingName pendingName = new PendingName();

    public OrderDraft(RouteController route) {
        this.route = route;
    }

    /** The pickup name as a stream that keeps its latest value; set pushes a new one. */
    public static final class PendingName extends y70.o_2<Object> {
        PendingName() {
            super(BehaviorSubject.createDefault(Optional.empty()));
        }

        public void set(Object value) {
            onNext(value);
        }
    }
}
