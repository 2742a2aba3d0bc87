// Stand-in for Play services' ListenerHolder (minified as common.api.internal.m): a is the held listener,
// b the key (k_2) that names it. AccountType kind 21 reads a as a held channel under the same name.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

public final class m {
    public volatile Object a;
    public volatile Object b;

    public m(Looper looper, Object listener, String tag) {
        this.a = listener;
        this.b = new k_2(listener, tag);
    }
}
