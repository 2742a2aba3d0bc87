// Stand-in for the session library's task that a session's handler posts to its own queue
// (v50.SessionTask): kind 0 runs the handler's work when the queue reaches it.
package v50;

public final class SessionTask implements Runnable {
    public final Object handler;
    public final int kind;

    public SessionTask(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (handler instanceof Runnable) {
            ((Runnable) handler).run();
        }
    }
}
