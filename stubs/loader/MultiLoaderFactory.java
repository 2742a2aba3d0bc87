// Stand-in for Glide's MultiModelLoaderFactory (loader.MultiLoaderFactory): builds the loader for a
// model class and a data class.
package loader;

public interface MultiLoaderFactory {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
