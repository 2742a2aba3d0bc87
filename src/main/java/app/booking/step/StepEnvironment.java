package app.booking.step;

import loglevel.TaggedLogWriter;

import app.services.ServiceProvider;

/**
 * What the booking steps share: the screen context (the app's service provider) their child controllers are made in, and the
 * log the steps trace their screens to.
 */
public final class StepEnvironment {
    public final ServiceProvider context;
    public final TaggedLogWriter logWriter;

    public StepEnvironment(ServiceProvider context, TaggedLogWriter logWriter) {
        this.context = context;
        this.logWriter = logWriter;
    }
}
