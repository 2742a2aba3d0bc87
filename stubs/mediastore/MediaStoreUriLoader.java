// Stand-in for Glide's media store uri loader (mediastore.MediaStoreUriLoader): loads media store
// content through a file loader and a uri loader.
package mediastore;

import android.content.Context;

import loader.Loader;

public final class MediaStoreUriLoader implements Loader {
    public final Context context;
    public final Loader fileLoader;
    public final Loader uriLoader;
    public final Class<?> dataClass;

    public MediaStoreUriLoader(Context context, Loader fileLoader, Loader uriLoader, Class<?> dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public void reload() {
        fileLoader.reload();
        uriLoader.reload();
    }
}
