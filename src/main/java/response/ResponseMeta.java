package response;

import java.util.Collections;
import java.util.Map;

/**
 * Metadata that came with a fetched resource, kept beside it in the load result.
 */
public final class ResponseMeta {
    public final Map<String, String> values;

    public ResponseMeta(Map<String, String> values) {
        this.values = values == null ? Collections.<String, String>emptyMap() : values;
    }
}
