// Stand-in for a Play services measurement flag group's flags (minified as g7_2): with no flag
// service here, each flag gives its default (text flags empty or none, number flags 0).
package com.google.android.gms.internal.measurement;

/**
 * Every flag here keeps a fixed default, since MeasurementFlag.b returns it with no flag service:
 * two give empty text, two give null, and the rest give 0L.
 */
public final class g7_2 {
    public static final MeasurementFlag e = new MeasurementFlag("g7_2.e", "");
    public static final MeasurementFlag h = new MeasurementFlag("g7_2.h", "");
    public static final MeasurementFlag n = new MeasurementFlag("g7_2.n", null);
    public static final MeasurementFlag w0 = new MeasurementFlag("g7_2.w0", null);
    public static final MeasurementFlag E = new MeasurementFlag("g7_2.E", 0L);
    public static final MeasurementFlag G = new MeasurementFlag("g7_2.G", 0L);
    public static final MeasurementFlag I = new MeasurementFlag("g7_2.I", 0L);
    public static final MeasurementFlag L = new MeasurementFlag("g7_2.L", 0L);
    public static final MeasurementFlag R = new MeasurementFlag("g7_2.R", 0L);
    public static final MeasurementFlag U = new MeasurementFlag("g7_2.U", 0L);
    public static final MeasurementFlag W = new MeasurementFlag("g7_2.W", 0L);
    public static final MeasurementFlag e0 = new MeasurementFlag("g7_2.e0", 0L);
    public static final MeasurementFlag i0 = new MeasurementFlag("g7_2.i0", 0L);
    public static final MeasurementFlag j = new MeasurementFlag("g7_2.j", 0L);
    public static final MeasurementFlag r = new MeasurementFlag("g7_2.r", 0L);
    public static final MeasurementFlag s = new MeasurementFlag("g7_2.s", 0L);
    public static final MeasurementFlag s0 = new MeasurementFlag("g7_2.s0", 0L);
    public static final MeasurementFlag w = new MeasurementFlag("g7_2.w", 0L);
    public static final MeasurementFlag x = new MeasurementFlag("g7_2.x", 0L);
    public static final MeasurementFlag z = new MeasurementFlag("g7_2.z", 0L);

    g7_2() {
    }
}
