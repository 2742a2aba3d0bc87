package app.auth;

/** Where the signed-in session stands: connected, without a connection, or leaving the profile. */
public enum AuthState {
    Connected,
    NoConnection,
    SwitchProfile,
    LogoutAccount
}
