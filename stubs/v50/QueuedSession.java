// Stand-in for the session library's session: its handler, which runs the session's
// work and whose queue runs posted tasks one after another.
package v50;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class QueuedSession {
    /** Runs posted tasks in order, one at a time. */
    public static final class Queue {
        private final Executor executor = Executors.newSingleThreadExecutor();

        public void post(Runnable task) {
            executor.execute(task);
        }
    }

    /** Runs the session's work when a task of its queue reaches it. */
    public static final class Handler implements Runnable {
        public final Queue queue = new Queue();
        public final Runnable work;

        public Handler(Runnable work) {
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }
    }

    public final Handler handler;

    public QueuedSession(Runnable work) {
        this.handler = new Handler(work);
    }
}
