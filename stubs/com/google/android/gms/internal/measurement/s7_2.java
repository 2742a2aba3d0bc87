// Stand-in for a Play services measurement flag (minified as s7_2, flag in a): off by default.
package com.google.android.gms.internal.measurement;

public final class s7_2 {
    public static final MeasurementFlag a = new MeasurementFlag("s7_2.a", Boolean.FALSE);

    s7_2() {
    }
}
