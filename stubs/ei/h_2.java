// Stand-in for Firebase Remote Config's server exception (minified as ei.h_2): the backend answered with an
// HTTP error; a is its HTTP status, b the error code, the message what the server said.
package ei;

public class h_2 extends Exception {
    public final int a;
    public final int b;

    public h_2(int httpStatusCode, int code, String message) {
        super(message);
        this.a = httpStatusCode;
        this.b = code;
    }
}
