package app.resolver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Run when a stream completes; the kind picks what follows. Kind 21: a tracked stream has ended,
 * so it is marked finished and its completion signal completes, and those waiting for the end go
 * on. Kind 0: the completion step of a peek on a maybe: an empty result asks nothing more, so it
 * only lets the completion pass on.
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

    /** Kind 0: a peek's completion step. */
    public CompletionAction(int kind) {
        this(kind, null, null);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The maybe ended empty; the peek hands the completion on as it is.
                return;
            default:
                finished.set(true);
                done.onComplete();
        }
    }
}
