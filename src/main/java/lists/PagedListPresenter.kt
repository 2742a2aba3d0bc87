package lists

/** A presenter of a paged list: the page shown now, and the reloads it asks its list for. */
open class PagedListPresenter {
    @JvmField
    var currentPage = 0

    /** The pages asked to load, in order. */
    @JvmField
    val reloads = y70.h_2<Any>()

    /** Loads the page again (or another one), which becomes the current page. */
    open fun reload(page: Int) {
        currentPage = page
        reloads.onNext(page)
    }
}
