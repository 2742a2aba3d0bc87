// Stand-in for a Play services measurement flag (minified as y7_2, flag in b): off by default.
package com.google.android.gms.internal.measurement;

public final class y7_2 {
    public static final MeasurementFlag b = new MeasurementFlag("y7_2.b", Boolean.FALSE);

    y7_2() {
    }
}
