/*
 * Update outcomes with codes 0, 1, 2 and 100, each stored in code.
 */
package app.api;

public enum UpdateDrivingHomeStatus {
    UPDATED(0),
    NOT_ALLOWED(1),
    INVALID_CAR_MODEL(2),
    REQUEST_FAILED(100);

    public final int code;

    UpdateDrivingHomeStatus(int i) {
        this.code = i;
    }
}
