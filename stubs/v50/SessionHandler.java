// Stand-in for the session library's handler (v50): its queue runs the tasks posted to it in order,
// and running it does the session's work.
package v50;

public class SessionHandler implements Runnable {
    public final android.os.Handler queue;
    public final Runnable work;

    public SessionHandler(android.os.Handler queue, Runnable work) {
        this.queue = queue;
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
