// Stand-in for a Play services measurement flag group (minified as t7_2): its one instance (b)
// supplies the group's flags (u7_2).
package com.google.android.gms.internal.measurement;

public final class t7_2 {
    public static final t7_2 b = new t7_2();

    public final InstanceSupplier a = new InstanceSupplier(new u7_2());

    public Object get() {
        return a.get();
    }
}
