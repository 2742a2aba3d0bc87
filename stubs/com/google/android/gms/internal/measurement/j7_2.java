// Stand-in for a Play services measurement flag (minified as j7_2, flag in a): 0 by default.
package com.google.android.gms.internal.measurement;

public final class j7_2 {
    public static final MeasurementFlag a = new MeasurementFlag("j7_2.a", 0L);

    j7_2() {
    }
}
