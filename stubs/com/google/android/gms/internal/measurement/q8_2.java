// Stand-in for a Play services measurement flag (minified as q8_2, flag in a): off by default.
package com.google.android.gms.internal.measurement;

public final class q8_2 {
    public static final MeasurementFlag a = new MeasurementFlag("q8_2.a", Boolean.FALSE);
    public static final MeasurementFlag d = new MeasurementFlag("q8_2.d", 0L);

    q8_2() {
    }
}
