package app.ui3;

/**
 * Platform flags for the key mapping; no platform-specific shortcuts are set.
 */
public final class KeyMappingSettings {
    public static int platformFlags;

    private KeyMappingSettings() {
    }
}
