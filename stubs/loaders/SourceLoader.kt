// Stand-in for the paging library's loader over a data source: reload invalidates the source, so
// that it is loaded again.
package loaders

import loader.Loader
import source.InvalidatableSource

class SourceLoader(val source: InvalidatableSource) : Loader {
    override fun reload() {
        source.invalidate()
    }
}
