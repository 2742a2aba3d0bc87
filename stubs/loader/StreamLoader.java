// Stand-in for Glide's HttpGlideUrlLoader (named loader.StreamLoader): loads the stream of a
// remote address, remembering resolved addresses in its cache; reloading forgets them.
package loader;

public final class StreamLoader implements Loader {
    public final LoaderCache cache;
    public final int kind;

    public StreamLoader(LoaderCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public void reload() {
        if (cache != null) {
            cache.clear();
        }
    }
}
