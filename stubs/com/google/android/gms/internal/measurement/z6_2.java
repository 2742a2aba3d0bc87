// Stand-in for a Play services measurement flag group's flags object (minified as z6_2): what the
// group (y6) supplies; its flags are read through their own static holder.
package com.google.android.gms.internal.measurement;

public final class z6_2 {
    z6_2() {
    }
}
