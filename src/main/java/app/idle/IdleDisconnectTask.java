package app.idle;

import app.connect.ConnectionClient;
import app.runtime.ConnectionSettings;
import app.session.NetworkStateObserver;

/**
 * Posted when the app goes out of sight: if it is still hidden when this runs and the settings let
 * the connection go when idle, the connection is suspended (going visible again resumes it).
 */
public final class IdleDisconnectTask implements Runnable {
    public final NetworkStateObserver observer;
    public final ConnectionSettings settings;
    public final ConnectionClient client;

    public IdleDisconnectTask(NetworkStateObserver observer, ConnectionSettings settings, ConnectionClient client) {
        this.observer = observer;
        this.settings = settings;
        this.client = client;
    }

    @Override
    public void run() {
        if (!observer.online && settings.disconnectWhenIdle) {
            client.setSuspended(true);
        }
    }
}
