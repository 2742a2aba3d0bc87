package config;

/** A configured value (a template, a setting) as it was read from the config. */
public final class ConfigValue {
    public final Object value;

    public ConfigValue(Object value) {
        this.value = value;
    }

    public Object read() {
        return value;
    }
}
