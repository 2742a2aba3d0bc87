// Stand-in for Stripe's ModelJsonParser (minified as t20.a_2): m parses a model from its JSON, or
// gives null.
package t20;

import org.json.JSONException;
import org.json.JSONObject;

public interface a_2 {
    s20.h_2 m(JSONObject json) throws JSONException;
}
