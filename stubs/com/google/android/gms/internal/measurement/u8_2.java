// Stand-in for a Play services measurement flag group (minified as u8_2): its one instance (b)
// supplies the group's flags object (v8_2) in its supplier's field a.
package com.google.android.gms.internal.measurement;

public final class u8_2 {
    public static final u8_2 b = new u8_2();
    public final InstanceSupplier a = new InstanceSupplier(new v8_2());

    public Object get() {
        return a.get();
    }
}
