// Stand-in for kotlinx.coroutines' future-cancel listener (minified as v2.a_2): run (once the future is
// cancelled) it cancels the coroutine's job (kind 19).
package v2;

public final class a_2 implements Runnable {
    public final Object job;
    public final int kind;

    public a_2(Object job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (job instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
    }
}
