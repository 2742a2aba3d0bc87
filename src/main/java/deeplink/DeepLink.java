package deeplink;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A link into the app: its query parameters by name (for example "promo" or "addcard"). */
public final class DeepLink {
    public final Map<String, Object> params;

    public DeepLink(Map<String, ?> params) {
        this.params = Collections.unmodifiableMap(new LinkedHashMap<String, Object>(params));
    }

    @Override
    public String toString() {
        return "DeepLink" + params;
    }
}
