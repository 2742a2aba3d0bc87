package pages

/** A presenter of pages: the view (a page view) it shows them in, once attached. */
open class PagePresenter {
    @JvmField
    var view: Any? = null
}
