package config;

import java.util.HashMap;

/**
 * The config in force: its values by key (read as flags too), the settings snapshot made of them,
 * and the stream that tells of each change of the values.
 */
public final class ConfigHolder {
    public final HashMap<String, Object> values = new HashMap<>();
    public final HashMap<String, Object> flags = values;
    public final y70.h_2<Object> updates = new y70.h_2<>();
    public Object config;

    /** The config as it was last set. */
    public Object value() {
        return config;
    }
}
