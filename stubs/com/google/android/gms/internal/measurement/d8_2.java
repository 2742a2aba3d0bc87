// Stand-in for a Play services measurement flag group's flags (minified as d8_2); the values are
// in e8_2.
package com.google.android.gms.internal.measurement;

public final class d8_2 {
}
