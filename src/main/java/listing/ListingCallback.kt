package listing

/**
 * A list presenter's step, chosen by [kind]: 27 starts a change anew and turns it into its items,
 * one by one; 28 shows one item on the presenter and passes it on.
 */
class ListingCallback(@JvmField val presenter: ListingPresenter, @JvmField val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        return when (kind) {
            27 -> {
                presenter.items.clear()
                reactive.Observable.fromIterable((value as? Iterable<*>) ?: emptyList<Any?>())
            }
            else -> {
                presenter.items.add(value)
                value
            }
        }
    }
}
