// Stand-in for Nimbus JOSE's JOSEException (minified as f10.g_2): a key or signature could not be
// built or checked.
package f10;

public class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }

    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
