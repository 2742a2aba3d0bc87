package cost;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** The cost estimates the server gave for an order, by tariff key. */
public final class CostEstimates {
    public final Map estimates;

    public CostEstimates(Map estimates) {
        this.estimates = estimates;
    }

    /** The estimates of the given tariff keys that there are, by key. */
    public HashMap byTariff(Collection keys) {
        HashMap result = new HashMap();
        for (Object key : keys) {
            Object estimate = estimates.get(key);
            if (estimate != null) {
                result.put(key, estimate);
            }
        }
        return result;
    }
}
