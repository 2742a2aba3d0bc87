// Stand-in for the dynamite loader's options: the context it loads for and the runtime type.
package loading;

import android.content.Context;

public final class LoaderConfig {
    public final Context context;
    public final int runtimeType;

    public LoaderConfig(Context context, int runtimeType) {
        this.context = context;
        this.runtimeType = runtimeType;
    }
}
