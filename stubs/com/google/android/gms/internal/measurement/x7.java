// Stand-in for a Play services measurement flag group's flags object (minified as x7): what the
// group (w7_2) supplies; its flags are read through their own static holder.
package com.google.android.gms.internal.measurement;

public final class x7 {
    x7() {
    }
}
