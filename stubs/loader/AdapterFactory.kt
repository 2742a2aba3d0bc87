// Stand-in for a loader factory as the paging bridge implements it: makes the loader for a
// registry (SessionBridge imports it under the name LoaderFactory, which the app's own
// account-loader class keeps).
package loader

interface AdapterFactory {
    fun createAdapter(simpleSlt: LoaderRegistry): Loader
}
