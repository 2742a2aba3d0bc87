// Stand-in for the payment SDK's minified context helpers (in this package): the application
// context that its services are built on.
package android.support.v4.media.session;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** The application's context, which outlives the screen that passed its own. */
    public static Context q(Context context) {
        return context.getApplicationContext();
    }
}
