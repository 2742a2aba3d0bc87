// Stand-in for the paging library's loader over a data source: reload invalidates the source, so
// that it is loaded again.
package loaders

import loader.Loader
import source.DataSource

class SourceLoader(val source: DataSource) : Loader {
    override fun reload() {
        source.invalidate()
    }
}
