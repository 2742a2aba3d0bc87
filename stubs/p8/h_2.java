// Stand-in for Glide's Options (minified p8.h_2): the load options a transcoder is given.
package p8;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map<String, Object> values = new HashMap<>();
}
