package listing

/**
 * Drives a list screen over [dataSource]: every change of the source's items is loaded item by
 * item and shown in [items] (the screen reads them). [reload] shows the source's items anew.
 */
open class ListingPresenter(@JvmField val dataSource: ListingSource) : ListPresenter(), ListingController {
    @JvmField
    val subscriptions = a70.b_2(0)

    /** The items shown now. */
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    override fun reload() {
        items.clear()
        dataSource.store.update(dataSource.store.items.value ?: emptyList())
    }
}
