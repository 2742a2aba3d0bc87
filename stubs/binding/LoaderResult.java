// Stand-in for the dynamite loader's result: the loaded module object, or null when none loaded.
package binding;

public final class LoaderResult {
    public final Object loaded;

    public LoaderResult(Object loaded) {
        this.loaded = loaded;
    }
}
