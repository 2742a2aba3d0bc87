package hosts;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen flow that keeps filters by name (the referral and wallet flows): a link that opens one
 * carries its filter as an encoded query, kept here as its parameters.
 */
public interface FlowHost {
    FilterRepository repository();

    /** The flow's filters by name, each as the query parameters it was given. */
    final class FilterRepository {
        private final HashMap<String, Map<String, String>> filters = new HashMap<>();

        /** Keeps the filter under the name; true when it changed what was kept. */
        public boolean update(String name, Map<String, String> params) {
            Map<String, String> previous = filters.put(name, params);
            return previous == null ? params != null : !previous.equals(params);
        }

        /** The filter kept under the name, or null. */
        public Map<String, String> get(String name) {
            return filters.get(name);
        }
    }
}
