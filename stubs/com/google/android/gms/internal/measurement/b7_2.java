// Stand-in for a Play services measurement flag group (minified as b7_2): its one instance (b)
// supplies the group's flags (c7_2).
package com.google.android.gms.internal.measurement;

public final class b7_2 {
    public static final b7_2 b = new b7_2();

    public final InstanceSupplier a = new InstanceSupplier(new c7_2());

    public Object get() {
        return a.get();
    }
}
