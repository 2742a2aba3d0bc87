// Stand-in for Google Analytics' custom hit fields: values by field name, merged into another
// hit's fields.
package analytics;

import java.util.HashMap;
import java.util.Map;

import tracking.Interceptor;

public final class HitFields extends Interceptor {
    public final Map<String, String> fields = new HashMap<>();

    @Override
    public void mergeFrom(Interceptor other) {
        ((HitFields) other).fields.putAll(fields);
    }
}
