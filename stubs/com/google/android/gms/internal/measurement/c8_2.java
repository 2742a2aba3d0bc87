// Stand-in for a Play services measurement flag group (minified as c8_2): its one instance (b)
// supplies the group's flags (d8_2).
package com.google.android.gms.internal.measurement;

public final class c8_2 {
    public static final c8_2 b = new c8_2();

    public final InstanceSupplier a = new InstanceSupplier(new d8_2());

    public Object get() {
        return a.get();
    }
}
