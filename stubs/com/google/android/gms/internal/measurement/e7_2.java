// Stand-in for a Play services measurement flag group (minified as e7_2): its one instance (b)
// supplies the group's flags (g7_2).
package com.google.android.gms.internal.measurement;

public final class e7_2 {
    public static final e7_2 b = new e7_2();

    public final InstanceSupplier a = new InstanceSupplier(new g7_2());

    public Object get() {
        return a.get();
    }
}
