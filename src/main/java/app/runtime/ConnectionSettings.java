package app.runtime;

/**
 * How the server connection behaves while the app is out of sight: whether it is let go once the
 * app has stayed hidden for the idle delay.
 */
public final class ConnectionSettings {
    public final boolean disconnectWhenIdle;

    public ConnectionSettings(boolean disconnectWhenIdle) {
        this.disconnectWhenIdle = disconnectWhenIdle;
    }
}
