// Stand-in for in-app messaging's headless logger under its minified name (h60.a_2): u logs at debug
// level and v at info level, through the SDK's log (app.logging.Logging).
package h60;

import app.logging.Logging;

public final class a_2 {
    private a_2() {
    }

    public static void u(String message) {
        Logging.debug(message);
    }

    public static void v(String message) {
        Logging.info(message);
    }
}
