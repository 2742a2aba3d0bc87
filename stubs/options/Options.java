// Stand-in for Glide's Options (options.Options): named option values.
package options;

import java.util.HashMap;
import java.util.Map;

public final class Options {
    public final Map<String, Object> values = new HashMap<>();
}
