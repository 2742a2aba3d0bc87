// Stand-in for AndroidX's CallbackToFutureAdapter.Completer (minified as t4.h_2): a is the tag, b
// the future it completes, c the future that tells of a cancel; a(listener, executor) runs the
// listener once the future it completes is cancelled.
package t4;

public final class h_2 {
    public Object a;
    public k_2 b;
    public l_2 c;

    /** Completes the future with value. */
    public boolean set(Object value) {
        return b != null && b.b.a(value);
    }

    /** Runs listener on executor once the future this completes is cancelled. */
    public void a(Runnable listener, java.util.concurrent.Executor executor) {
        if (c != null) {
            c.addListener(listener, executor);
        }
    }

    /** Fails the future with error. */
    public boolean setException(Throwable error) {
        return b != null && b.b.l(error);
    }
}
