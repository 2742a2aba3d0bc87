/*
 * Wraps one number as a one-entry analytics map; toString shows that map.
 */
package app.passenger.dispatch;

import java.util.Collections;
import java.util.Map;

/** Analytics parameters carrying one number; kind 0 is a rating. */
public final class NumericParams {
    public final int kind;
    public final double value;

    public NumericParams(int kind, double value) {
        this.kind = kind;
        this.value = value;
    }

    public Map<String, Object> toMap() {
        // Kind 0 keys it rating, any other kind value: kind 0, value 4.5 gives {rating=4.5}.
        return Collections.singletonMap(kind == 0 ? "rating" : "value", value);
    }

    @Override
    public String toString() {
        return toMap().toString();
    }
}
