// Stand-in for Play services' context wrapper (contexts.AppContextWrapper): the context that package
// and permission checks are made with.
package contexts;

import android.content.Context;

public final class AppContextWrapper {
    public final Context context;

    public AppContextWrapper(Context context) {
        this.context = context;
    }

    public static AppContextWrapper forContext(Context context) {
        return new AppContextWrapper(context);
    }
}
