package app.state

import loader.Loader
import loader.MultiLoaderFactory

/** Builds the loader of one data class, from the loaders that [MultiLoaderFactory] gives for its models. */
interface DataSourceFactory {
    fun createDataSource(factory: MultiLoaderFactory): Loader
}
