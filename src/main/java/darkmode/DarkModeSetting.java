package darkmode;

/**
 * The theme the user chose: follow the device, light (dark mode off) or dark (on).
 */
public enum DarkModeSetting {
    DEVICE_SPECIFIC,
    OFF,
    ON
}
