// Stand-in for a Play services measurement flag group (minified as h7_2): its one instance (b)
// supplies the group's flags object (i7_2) in its supplier's field a.
package com.google.android.gms.internal.measurement;

public final class h7_2 {
    public static final h7_2 b = new h7_2();
    public final InstanceSupplier a = new InstanceSupplier(new i7_2());

    public Object get() {
        return a.get();
    }
}
