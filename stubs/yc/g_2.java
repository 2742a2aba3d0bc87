// Stand-in for Google Maps' map view delegate (minified as yc.g_2): holds the map-ready callbacks
// until a map exists; with no maps service none is made, so they wait.
package yc;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public vq.r_2 map;
    public final List<b_2> callbacks = new ArrayList<>();

    /** getMapAsync: the callback gets the map now if there is one, otherwise when it comes. */
    public void k(b_2 callback) {
        if (map != null) {
            callback.a(map);
        } else {
            callbacks.add(callback);
        }
    }
}
