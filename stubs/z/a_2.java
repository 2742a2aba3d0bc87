// Stand-in for CameraX's CameraAccessExceptionCompat (minified as z.a_2): a camera that could not be
// reached.
package z;

public class a_2 extends Exception {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
