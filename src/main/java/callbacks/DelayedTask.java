package callbacks;

import app.checkout3.SosScreen;

/**
 * A task posted to run after a delay, for its owner. Kind 23: the SOS screen's countdown ended
 * unanswered, so the number given is called and the screen closes.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DelayedTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 23) {
            SosScreen screen = (SosScreen) owner;
            screen.sosDispatcher.call((String) argument);
            screen.finish();
        }
    }
}
