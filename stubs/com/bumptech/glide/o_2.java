// Stand-in for Glide's RequestManager (minified as o_2): c is the lifecycle it joins; f adds a
// manager to a lifecycle's listeners.
package com.bumptech.glide;

public class o_2 {
    public interface Lifecycle {
        void f(o_2 listener);
    }

    public final Lifecycle c;

    public o_2(Lifecycle lifecycle) {
        this.c = lifecycle;
    }
}
