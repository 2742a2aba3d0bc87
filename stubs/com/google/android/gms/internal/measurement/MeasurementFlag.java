// Stand-in for Play services' measurement flag (read through the flag groups' static fields): with
// no flag service here, a flag gives its default.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    public final String name;
    public final Object defaultValue;

    public MeasurementFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value. */
    public Object b() {
        return defaultValue;
    }
}
