// Stand-in for Stripe 3DS2's ErrorReporter (minified as k40.c_2): c reports an error.
package k40;

public interface c_2 {
    void c(Throwable error);
}
