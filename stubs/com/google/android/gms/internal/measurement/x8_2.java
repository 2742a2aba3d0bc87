// Stand-in for a Play services measurement flag group (minified as x8_2): its one instance (b)
// supplies the group's flags (y8_2).
package com.google.android.gms.internal.measurement;

public final class x8_2 {
    public static final x8_2 b = new x8_2();

    public final InstanceSupplier a = new InstanceSupplier(new y8_2());

    public Object get() {
        return a.get();
    }
}
