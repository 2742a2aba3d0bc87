// Stand-in for Firebase's FirebaseApp (the part in-app messaging reads): the application context,
// usable until the app is deleted.
package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppContainer {
    public final Context context;
    private final AtomicBoolean deleted = new AtomicBoolean();

    public AppContainer(Context context) {
        this.context = context;
    }

    public void ensureActive() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted.set(true);
    }
}
