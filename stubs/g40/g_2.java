// Stand-in for Stripe's AccountRange JSON parser (minified as g40.g_2): A reads one account range from its
// JSON object, or gives null when a field it needs is missing.
package g40;

import org.json.JSONObject;

public final class g_2 {
    private g_2() {
    }

    public static q30.b_2 A(JSONObject json) {
        String low = json.optString("account_range_low", null);
        String high = json.optString("account_range_high", null);
        int panLength = json.optInt("pan_length", -1);
        String brand = json.optString("brand", null);
        if (low == null || high == null || panLength < 0 || brand == null) {
            return null;
        }
        return new q30.b_2(low, high, panLength, brand, json.optString("country", null));
    }
}
