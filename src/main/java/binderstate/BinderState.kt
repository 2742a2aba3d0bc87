package binderstate

/**
 * What a booking screen's binders share: the items they show. [kind] tells which screen's state it
 * is.
 */
class BinderState(@JvmField val kind: Int) {
    @JvmField
    val items = ArrayList<Any?>()
}
