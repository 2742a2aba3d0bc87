/*
 * Two accuracy constants, each carrying a fixed int code, 1 and 2.
 */
package app.api;

public enum LocationAccuracy {
    PRECISE(1),
    HOURLY(2);

    public final int code;

    LocationAccuracy(int code) {
        this.code = code;
    }
}
