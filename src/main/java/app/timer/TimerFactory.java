package app.timer;

import java.util.Timer;

/** Builds the module's timer: one daemon thread that runs the scheduled tasks in turn. */
public enum TimerFactory implements s50.c_2 {
    INSTANCE;

    @Override
    public Object get() {
        return new Timer("timer", true);
    }
}
