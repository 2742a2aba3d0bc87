// Stand-in for Play services' listener notifier (minified as common.api.internal.l): d hands an event
// to a registered listener.
package com.google.android.gms.common.api.internal;

public interface l {
    void d(Object listener);
}
