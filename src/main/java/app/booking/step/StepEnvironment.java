package app.booking.step;

import loglevel.LogWriter;

import screens.ScreenContext;

/**
 * What the booking steps share: the screen context their child controllers are made in, and the
 * log the steps trace their screens to.
 */
public final class StepEnvironment {
    public final ScreenContext context;
    public final LogWriter logWriter;

    public StepEnvironment(ScreenContext context, LogWriter logWriter) {
        this.context = context;
        this.logWriter = logWriter;
    }
}
