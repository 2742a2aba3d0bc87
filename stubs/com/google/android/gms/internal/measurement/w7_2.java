// Stand-in for a Play services measurement flag group (minified as w7_2): its one instance (b)
// supplies the group's flags object (x7) in its supplier's field a.
package com.google.android.gms.internal.measurement;

public final class w7_2 {
    public static final w7_2 b = new w7_2();
    public final InstanceSupplier a = new InstanceSupplier(new x7());

    public Object get() {
        return a.get();
    }
}
