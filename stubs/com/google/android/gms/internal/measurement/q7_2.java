// Stand-in for a Play services measurement flag group (minified as q7_2): its one instance (b)
// supplies the group's flags object (r7_2) in its supplier's field a.
package com.google.android.gms.internal.measurement;

public final class q7_2 {
    public static final q7_2 b = new q7_2();
    public final InstanceSupplier a = new InstanceSupplier(new r7_2());

    public Object get() {
        return a.get();
    }
}
