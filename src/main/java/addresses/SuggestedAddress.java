package addresses;

import app.model.Waypoint;

/**
 * An address the main screen's carousel suggests: where it comes from (a RecentSource for a recent
 * address, else the saved places) and the waypoint it stands for.
 */
public final class SuggestedAddress {
    public final Object source;
    public final Waypoint waypoint;

    public SuggestedAddress(Object source, Waypoint waypoint) {
        this.source = source;
        this.waypoint = waypoint;
    }
}
