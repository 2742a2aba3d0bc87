// Stand-in for a Play services measurement flag group's flags (minified as y8_2); the values are
// in z8.
package com.google.android.gms.internal.measurement;

public final class y8_2 {
}
