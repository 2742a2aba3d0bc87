// Stand-in for AndroidX's CallbackToFutureAdapter.Completer (minified as t4.h_2): a is the tag, b
// the future it completes, c the future that tells of a cancel.
package t4;

public final class h_2 {
    public Object a;
    public k_2 b;
    public l_2 c;

    /** Completes the future with value. */
    public boolean set(Object value) {
        return b != null && b.b.a(value);
    }

    /** Fails the future with error. */
    public boolean setException(Throwable error) {
        return b != null && b.b.l(error);
    }
}
