// Stand-in for the container request of the tag manager's resource loader (minified as
// common.api.internal.x_2): c is the container id, b set when the loaded resource skips the cache,
// g() the id its resource is stored under.
package com.google.android.gms.common.api.internal;

public final class x_2 {
    public boolean b;
    public Object c;

    public String g() {
        return (String) c;
    }
}
