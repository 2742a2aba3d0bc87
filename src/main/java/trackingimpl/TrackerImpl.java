package trackingimpl;

import java.util.ArrayList;
import java.util.List;

/** The tracker that analytics payloads are sent to; it keeps them in the order sent. */
public final class TrackerImpl {
    public final List<Object> sent = new ArrayList<>();

    public synchronized void send(Object payload) {
        sent.add(payload);
    }
}
