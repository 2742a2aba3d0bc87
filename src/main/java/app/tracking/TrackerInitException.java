/*
 * Checked exception carrying only a cause, passed to Exception(Throwable).
 */
package app.tracking;

public final class TrackerInitException
        extends Exception {
    public TrackerInitException(Throwable error) {
        super(error);
    }
}
