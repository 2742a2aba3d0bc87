package identity;

import org.json.JSONException;
import org.json.JSONObject;

import apimodel.ApiModel;

/**
 * Reads the payment SDK's models from their JSON, and converts a pinning configuration read from
 * the server into the one the network layer uses.
 */
public interface Identifiable {
    ApiModel parse(JSONObject json) throws JSONException;

    Object convertPinningConfig(Object pinningConfig);
}
