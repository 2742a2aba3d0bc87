package app.time;

import app.link.ClockOffset;

/** The clock that request times are read from, and the offset to the server's clock (none until known). */
public final class TimeOffset {
    public final Clock clock;
    public volatile ClockOffset offset;

    public TimeOffset(Clock clock) {
        this.clock = clock;
    }
}
