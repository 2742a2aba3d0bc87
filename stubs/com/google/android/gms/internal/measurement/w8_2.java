// Stand-in for a Play services measurement flag (minified as w8_2, flag in a): off by default.
package com.google.android.gms.internal.measurement;

public final class w8_2 {
    public static final MeasurementFlag a = new MeasurementFlag("w8_2.a", Boolean.FALSE);

    w8_2() {
    }
}
