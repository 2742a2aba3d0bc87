package app.prefs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's settings as the server hands them to the screens (the addresses the app opens itself,
 * ...), by name; a setting not yet received is null.
 */
public final class SettingsClient {
    public final Map<String, String> settings = new ConcurrentHashMap<>();

    public String get(String name) {
        return settings.get(name);
    }

    public void put(String name, String value) {
        settings.put(name, value);
    }
}
