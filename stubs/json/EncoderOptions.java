// Stand-in for Firebase's JSON data encoder builder (minified as json.EncoderOptions): the encoders
// by type, the fallback and whether null values are left out.
package json;

import java.util.HashMap;
import java.util.Map;

public final class EncoderOptions {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
