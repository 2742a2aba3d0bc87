// Stand-in for Stripe's StripeJsonUtils (minified as r9.i_2): x is optString, null for a missing,
// null or empty value.
package r9;

import org.json.JSONObject;

public final class i_2 {
    private i_2() {
    }

    public static String x(String name, JSONObject json) {
        if (json == null || !json.has(name) || json.isNull(name)) {
            return null;
        }
        String value = json.optString(name);
        return value.isEmpty() || "null".equals(value) ? null : value;
    }
}
