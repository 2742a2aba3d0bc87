// Stand-in for a Play services measurement flag (minified as d7_2, flag in a): off by default.
package com.google.android.gms.internal.measurement;

public final class d7_2 {
    public static final MeasurementFlag a = new MeasurementFlag("d7_2.a", Boolean.FALSE);

    private d7_2() {
    }
}
