package app.presenter;

import app.ride.session.SessionHolder;
import app.strings.StringTable;

/**
 * Base of the presenters that work over a ride session: keeps the session, the scheduler that
 * their streams are observed on and the resources their screens read.
 */
public abstract class SessionBoundPresenter implements booking.ScreenViewModel {
    public final SessionHolder sessionHolder;
    public final z60.r_2 scheduler;
    public final Resources resources = new Resources();

    protected SessionBoundPresenter(SessionHolder sessionHolder, z60.r_2 scheduler) {
        this.sessionHolder = sessionHolder;
        this.scheduler = scheduler;
    }

    /** The resources a presenter's screen reads: its string table, once set. */
    public static final class Resources {
        public StringTable strings;

        public StringTable getStrings() {
            return strings;
        }
    }
}
