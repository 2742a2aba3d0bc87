// Stand-in for Play services' RegistrationMethods.Builder (minified as common.api.internal.n_2, kind 0):
// c is the register call, d the unregister call, e the listener holder (m), a the method key, b whether
// missing features are resolved; e() hands the registration over.
package com.google.android.gms.common.api.internal;

public final class n_2 {
    private final int kind;
    public int a;
    public boolean b;
    public Object c;
    public Object d;
    public Object e;

    public n_2(int kind) {
        this.kind = kind;
    }

    public n_2 e() {
        return this;
    }
}
