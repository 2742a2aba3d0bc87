// Stand-in for Firebase's FirebaseApp (the part in-app messaging reads): the application context.
package app.core;

import android.content.Context;

public final class AppContainer {
    public final Context context;

    public AppContainer(Context context) {
        this.context = context;
    }

    /** The app is never deleted here, so it is always active. */
    public void ensureActive() {
    }
}
