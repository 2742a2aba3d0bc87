package state;

/**
 * Where the connection to the service stands, as the connection status step shows it; a failed
 * state may carry the trace of what failed.
 */
public enum ConnectionState {
    ProfileAccessDenied,
    RedirectToAnotherApp,
    SwitchProfile,
    LogoutAccount,
    Connected;

    /** What failed, when the state reports a failure; null otherwise. */
    public String trace;
}
