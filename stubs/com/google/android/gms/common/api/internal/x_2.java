// Stand-in for the container request of the tag manager's resource loader (minified as
// common.api.internal.x_2): c is the container id, b set when the loaded resource skips the cache,
// g() the id its resource is stored under. Made with a camera's info, a listener and a preview
// implementation it is CameraX's stream state observer (the same minified name): it keeps the three.
package com.google.android.gms.common.api.internal;

public final class x_2 {
    public boolean b;
    public Object c;
    public Object info;
    public Object listener;
    public Object implementation;

    public x_2() {
    }

    public x_2(Object info, Object listener, Object implementation) {
        this.info = info;
        this.listener = listener;
        this.implementation = implementation;
    }

    public String g() {
        return (String) c;
    }
}
