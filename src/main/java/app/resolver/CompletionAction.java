package app.resolver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Run once a tracked stream has ended (kind 21): the stream is marked finished and its completion
 * signal completes, so those waiting for the end go on.
 */
public final class CompletionAction implements c70.a_2 {
    public final int kind;
    public final AtomicBoolean finished;
    public final y70.d_2 done;

    public CompletionAction(int kind, AtomicBoolean finished, y70.d_2 done) {
        this.kind = kind;
        this.finished = finished;
        this.done = done;
    }

    @Override
    public void run() {
        finished.set(true);
        done.onComplete();
    }
}
