// Stand-in for Google Analytics' client id store: one random client id per install, made on first
// use and kept in the app's preferences.
package analytics;

import android.content.SharedPreferences;

import java.util.UUID;

public final class ClientIdStore {
    private final SharedPreferences prefs;

    public ClientIdStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public synchronized String getClientId() {
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            prefs.edit().putString("client_id", clientId).apply();
        }
        return clientId;
    }
}
