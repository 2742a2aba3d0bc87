/*
 * Status constants, each paired with a fixed int code, running 0 to 5 in declaration order.
 */
package app.api;

public enum AppVersionStatus {
    LATEST(0),
    OUTDATED(1),
    UPDATE_AVAILABLE(2),
    JUST_UPDATED(3),
    UNKNOWN(4),
    DISABLED(5);

    public final int code;

    AppVersionStatus(int code) {
        this.code = code;
    }
}
