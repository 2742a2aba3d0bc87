/*
 * Pairs a fact's name with its value as an immutable value object whose equality, hash and
 * "name=value" text all use both fields.
 */
package app.model;

import java.util.Objects;

/**
 * One named device fact sent with the device info, e.g. ANDROID_ROOTED = "false".
 */
public final class DeviceInfoEntry {
    public final String name;
    public final String value;

    public DeviceInfoEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceInfoEntry)) return false;
        DeviceInfoEntry other = (DeviceInfoEntry) o;
        // Objects.equals lets either field be null; two entries with null names and equal values
        // are equal.
        return Objects.equals(name, other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
