// Stand-in for a Play services measurement flag (minified as t8_2, flag in g): off by default.
package com.google.android.gms.internal.measurement;

public final class t8_2 {
    public static final MeasurementFlag g = new MeasurementFlag("t8_2.g", Boolean.FALSE);
    public static final MeasurementFlag a = new MeasurementFlag("t8_2.a", Boolean.FALSE);

    t8_2() {
    }
}
