package app.booking.step;

import loglevel.TaggedLogWriter;

import screens.ScreenContext;

/**
 * What the booking steps share: the screen context their child controllers are made in, and the
 * log the steps trace their screens to.
 */
public final class StepEnvironment {
    public final ScreenContext context;
    public final TaggedLogWriter logWriter;

    public StepEnvironment(ScreenContext context, TaggedLogWriter logWriter) {
        this.context = context;
        this.logWriter = logWriter;
    }
}
