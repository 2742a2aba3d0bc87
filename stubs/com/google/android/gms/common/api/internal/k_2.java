// Stand-in for Play services' ListenerHolder.ListenerKey (minified as common.api.internal.k_2): names a
// registered listener by its identity and a tag.
package com.google.android.gms.common.api.internal;

public final class k_2 {
    private final Object listener;
    private final String tag;

    public k_2(Object listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof k_2)) {
            return false;
        }
        k_2 key = (k_2) other;
        return listener == key.listener && tag.equals(key.tag);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + tag.hashCode();
    }
}
