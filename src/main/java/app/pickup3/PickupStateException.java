/*
 * Checked exception carrying only an integer code, 1 through 6 from
 * RideStateMapper.resolvePickupState.
 */
package app.pickup3;

public final class PickupStateException extends Exception {
    public final int code;

    public PickupStateException(int code) {
        this.code = code;
    }
}
