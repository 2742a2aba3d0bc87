// Stand-in for Glide's ModelLoaderFactory (here loader.ModelLoaderBuilder): builds a model loader,
// taking the loaders it hands on to from the registry.
package loader

interface ModelLoaderBuilder {
    fun buildLoader(x: LoaderRegistry): Loader
}
