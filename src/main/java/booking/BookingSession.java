package booking;

import app.session.SessionStep;

import java.util.ArrayList;
import java.util.List;

/** The booking in progress: the steps queued on it and the stream of its events. */
public final class BookingSession {
    public final y70.Subject<Object> events = y70.Subject.create();
    public final List<SessionStep> steps = new ArrayList<>();

    public void enqueue(SessionStep step) {
        synchronized (steps) {
            steps.add(step);
        }
        events.onNext(step);
    }
}
