package listing

/** Drives a list screen: the screen it shows its items on, once attached. */
open class ListPresenter {
    @JvmField
    var view: Any? = null
}
