package app.dispatch11;

import java.util.Collections;
import relays.ValueRelay;

/** The event bus's source: its session, whose state holds the rides list the screens follow. */
public class BusSource {
    public final Session session = new Session();

    public static final class Session {
        public final State state = new State();
    }

    public static final class State {
        public final ValueRelay rides = ValueRelay.withValue(Collections.emptyList());
    }
}
