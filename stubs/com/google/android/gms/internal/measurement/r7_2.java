// Stand-in for a Play services measurement flag group's flags object (minified as r7_2): what the
// group (q7_2) supplies; its flags are read through their own static holder.
package com.google.android.gms.internal.measurement;

public final class r7_2 {
    r7_2() {
    }
}
