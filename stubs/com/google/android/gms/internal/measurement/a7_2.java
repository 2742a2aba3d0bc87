// Stand-in for a Play services measurement flag (minified as a7_2, flag in a): off by default.
package com.google.android.gms.internal.measurement;

public final class a7_2 {
    public static final MeasurementFlag a = new MeasurementFlag("a7_2.a", Boolean.FALSE);

    a7_2() {
    }
}
