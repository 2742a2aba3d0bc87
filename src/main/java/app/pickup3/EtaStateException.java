/*
 * Checked exception carrying only an integer code, 1 or 2 from RideStateMapper.resolveEtaState.
 */
package app.pickup3;

public final class EtaStateException extends Exception {
    public final int code;

    public EtaStateException(int code) {
        this.code = code;
    }
}
