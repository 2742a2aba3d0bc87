// Stand-in for a Play services measurement flag (minified as z8, flag in a): off by default.
package com.google.android.gms.internal.measurement;

public final class z8 {
    public static final MeasurementFlag a = new MeasurementFlag("z8.a", Boolean.FALSE);

    private z8() {
    }
}
