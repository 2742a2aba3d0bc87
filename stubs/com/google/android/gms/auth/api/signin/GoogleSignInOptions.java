// Stand-in for Play services' GoogleSignInOptions: read back from the JSON that sign-in storage keeps (g).
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInOptions {
    public final JSONObject json;

    private GoogleSignInOptions(JSONObject json) {
        this.json = json;
    }

    public static GoogleSignInOptions g(String serialized) throws JSONException {
        if (serialized == null || serialized.isEmpty()) {
            return null;
        }
        return new GoogleSignInOptions(new JSONObject(serialized));
    }
}
