package app.trip;

import app.ride.session.SessionHolder;
import app.time.TimeConverter;

/**
 * The state that the trip info screen's binders share: the session (for texts and the fare's time
 * format), the converter of trip times, what to run once the map is ready, and whether the trip
 * can still be cancelled or only reported.
 */
public class TripInfoScreen {
    public final SessionHolder sessionRef;
    public final TimeConverter converter;
    public Object mapReadyCallback;
    public boolean canCancel;
    public boolean canReport;

    public TripInfoScreen(SessionHolder sessionRef, TimeConverter converter) {
        this.sessionRef = sessionRef;
        this.converter = converter;
    }
}
