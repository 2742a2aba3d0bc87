// Stand-in for a Play services measurement flag group (minified as o8_2): its one instance (b)
// supplies the group's flags (q8_2).
package com.google.android.gms.internal.measurement;

public final class o8_2 {
    public static final o8_2 b = new o8_2();

    public final InstanceSupplier a = new InstanceSupplier(new q8_2());

    public Object get() {
        return a.get();
    }
}
