// Stand-in for a Play services measurement flag group's flags (minified as c7_2); the values are
// in d7_2.
package com.google.android.gms.internal.measurement;

public final class c7_2 {
}
