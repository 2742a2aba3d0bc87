package app.booking.step;

import reactive.EventStream;
import subjects.ValueSubject;

/**
 * What the pickup confirm screen shows as chosen: its selection, whose source gives the ids of the
 * pickup points chosen now and on each change (none until one is chosen).
 */
public final class PickupSelectionState {
    /** The chosen pickup points. */
    public static final class Selection {
        private final ValueSubject<Object> chosen = ValueSubject.create();
        /** The chosen ids, the current set first, then each change. */
        public final EventStream<Object> source = EventStream.stream(chosen);
    }

    public final Selection selection = new Selection();
}
