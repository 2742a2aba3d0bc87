package app.modules;

import app.time.Clock;

import injection.InstanceSource;

/** Gives the clock the messaging client reads: the system clock, in milliseconds. */
public final class ClockFactory implements InstanceSource {
    @Override
    public Clock get() {
        return Clock.SYSTEM;
    }
}
