package settings;

import model.ClientSettings;

/**
 * The client settings the server last sent, and where they are read from (the settings API, kind
 * 12): current gives the settings held now, null until they have come.
 */
public final class SettingsSource {
    public final Object source;
    public final int kind;
    public ClientSettings settings;

    public SettingsSource(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public ClientSettings current() {
        return settings;
    }
}
