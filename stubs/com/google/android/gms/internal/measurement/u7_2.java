// Stand-in for a Play services measurement flag group's flags (minified as u7_2); the values are
// in v7_2.
package com.google.android.gms.internal.measurement;

public final class u7_2 {
}
