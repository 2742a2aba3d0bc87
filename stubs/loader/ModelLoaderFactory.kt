// Stand-in for Glide's ModelLoaderFactory: builds a model's loader from the loader registry
// (FailureReasonResolver imports it under the name LoaderFactory, which the app's own
// account-loader class keeps).
package loader

interface ModelLoaderFactory {
    fun build(networkBehaviorBuilder: LoaderRegistry): Loader?
}
