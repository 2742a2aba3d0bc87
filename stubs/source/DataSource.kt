// Stand-in for the paging library's DataSource: a source of pages that, once invalidated, is
// loaded again by its loader.
package source

abstract class DataSource {
    @Volatile
    var isInvalid: Boolean = false
        private set

    fun invalidate() {
        isInvalid = true
    }
}
