// Stand-in for a Play services measurement flag group's flags object (minified as i7_2): what the
// group (h7_2) supplies; its flags are read through their own static holder.
package com.google.android.gms.internal.measurement;

public final class i7_2 {
    i7_2() {
    }
}
