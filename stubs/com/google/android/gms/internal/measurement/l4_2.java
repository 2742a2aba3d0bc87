// Stand-in for small helpers that the app's build folded into a measurement class (minified as l4_2):
// u reads a saved-state bundle stored under a key; n builds the message dialog that a dialog request
// asks for, its one button running the given action.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class l4_2 {
    private l4_2() {
    }

    public static Bundle u(String key, Bundle source) {
        Bundle state = source.getBundle(key);
        if (state == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
        }
        return state;
    }

    public static app.dialog.MessageDialog n(requests.DialogRequest request, Object action, Object sessionData, Object strings) {
        return new app.dialog.MessageDialog(request.title, request.message, action);
    }
}
