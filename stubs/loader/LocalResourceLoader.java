// Stand-in for Glide's local loaders (named loader.LocalResourceLoader): kind 0 reads assets through
// the asset fetcher factory (AssetUriLoader); made from resources it turns a resource id into the
// address the next loader reads (ResourceIdLoader). They keep nothing between loads.
package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

public final class LocalResourceLoader implements Loader {
    public final int kind;
    public final AssetManager assets;
    public final AssetFactory fetcherFactory;
    public final Resources resources;
    public final Loader uriLoader;

    public LocalResourceLoader(int kind, AssetManager assets, AssetFactory fetcherFactory) {
        this.kind = kind;
        this.assets = assets;
        this.fetcherFactory = fetcherFactory;
        this.resources = null;
        this.uriLoader = null;
    }

    public LocalResourceLoader(Resources resources, Loader uriLoader) {
        this.kind = 1;
        this.assets = null;
        this.fetcherFactory = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public void reload() {
        if (uriLoader != null) {
            uriLoader.reload();
        }
    }
}
