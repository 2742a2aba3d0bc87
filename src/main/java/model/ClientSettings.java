package model;

/** The client settings in force when a screen asked for them: a snapshot of key and value pairs. */
public final class ClientSettings {
    public final java.util.Map<String, Object> values;

    public ClientSettings(java.util.Map<String, Object> values) {
        this.values = java.util.Collections.unmodifiableMap(new java.util.HashMap<>(values));
    }

    public Object get(String key) {
        return values.get(key);
    }
}
