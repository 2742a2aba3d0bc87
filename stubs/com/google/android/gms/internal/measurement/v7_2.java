// Stand-in for a Play services measurement flag (minified as v7_2, flag in b): off by default.
package com.google.android.gms.internal.measurement;

public final class v7_2 {
    public static final MeasurementFlag b = new MeasurementFlag("v7_2.b", Boolean.FALSE);

    private v7_2() {
    }
}
