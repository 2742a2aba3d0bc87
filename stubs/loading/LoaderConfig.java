// Stand-in for the dynamite loader's options: the context it loads for.
package loading;

import android.content.Context;

public final class LoaderConfig {
    public final Context context;

    public LoaderConfig(Context context) {
        this.context = context;
    }
}
