// Stand-in for a Play services measurement flag (minified as e8_2, flag in a): off by default.
package com.google.android.gms.internal.measurement;

public final class e8_2 {
    public static final MeasurementFlag a = new MeasurementFlag("e8_2.a", Boolean.FALSE);

    private e8_2() {
    }
}
