// Stand-in for Google Analytics' client id store: one random client id per install, made on first
// use and kept in the app's preferences.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class ClientIdStore extends BaseComponent {
    private SharedPreferences prefs;

    public ClientIdStore(AnalyticsCore core) {
        super(core);
    }

    /** Opens the preferences the client id is kept in. */
    @Override
    public void onInitialize() {
        prefs = ((Context) core.typeMap).getSharedPreferences("gaClientId", Context.MODE_PRIVATE);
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
