// Stand-in for a Play services measurement flag group's flags object (minified as v8_2): what the
// group (u8_2) supplies; its flags are read through their own static holder.
package com.google.android.gms.internal.measurement;

public final class v8_2 {
    v8_2() {
    }
}
