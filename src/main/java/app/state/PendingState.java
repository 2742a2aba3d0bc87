package app.state;

/**
 * Whether a request is still pending: null before the first one, true while it runs, false once
 * it has ended.
 */
public final class PendingState {
    public Boolean pending;
}
