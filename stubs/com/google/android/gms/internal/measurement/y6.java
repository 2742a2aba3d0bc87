// Stand-in for a Play services measurement flag group (minified as y6): its one instance (b)
// supplies the group's flags object (z6_2) in its supplier's field a.
package com.google.android.gms.internal.measurement;

public final class y6 {
    public static final y6 b = new y6();
    public final InstanceSupplier a = new InstanceSupplier(new z6_2());

    public Object get() {
        return a.get();
    }
}
