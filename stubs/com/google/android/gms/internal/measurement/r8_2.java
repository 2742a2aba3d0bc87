// Stand-in for a Play services measurement flag group (minified as r8_2): its one instance (b)
// supplies the group's flags (t8_2).
package com.google.android.gms.internal.measurement;

public final class r8_2 {
    public static final r8_2 b = new r8_2();

    public final InstanceSupplier a = new InstanceSupplier(new t8_2());

    public Object get() {
        return a.get();
    }
}
