// Stand-in for Play services' instance supplier (held in the flag groups' field a): supplies the
// one instance it was given, in its field a.
package com.google.android.gms.internal.measurement;

public final class InstanceSupplier {
    public final Object a;

    public InstanceSupplier(Object a) {
        this.a = a;
    }

    public Object get() {
        return a;
    }
}
