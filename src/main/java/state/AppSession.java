package state;

import iteration.EntryIterator;
import java.util.ArrayList;
import java.util.Iterator;

/** The app's session: the data that it keeps for the running order flow. */
public class AppSession {
    public final SessionData data = new SessionData();

    /** What the session holds: the pending items that trackers pick up when they start. */
    public static final class SessionData {
        public final PendingList pending = new PendingList();
    }

    /** The pending items, walked with an EntryIterator. */
    public static final class PendingList extends ArrayList {
        @Override
        public Iterator iterator() {
            return new EntryIterator(this);
        }
    }
}
