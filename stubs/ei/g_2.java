// Stand-in for Firebase Remote Config's throttled-fetch exception (minified as ei.g_2): the
// backend asked for fetches to wait until the given time.
package ei;

public class g_2 extends Exception {
    public final long throttleEndTimeMillis;

    public g_2(String message, long throttleEndTimeMillis) {
        super(message);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
