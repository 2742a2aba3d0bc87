// Stand-in for androidx's Preconditions as CameraX reaches them (minified as y7.y_2): p fails with
// the message when the state does not hold.
package y7;

public final class y_2 {
    private y_2() {
    }

    public static void p(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
