/*
 * Predicate that is true for any item that is not an InstanceItem, shared through one companion
 * instance.
 */
package predicates

import kotlin.jvm.internal.Lambda

class NotInstanceFilter(arity: Int) : Lambda<Boolean>(arity), Function1<Item, Boolean> {

    override fun invoke(item: Item): Boolean =
            item !is InstanceItem

    companion object {
        val instance: Function1<Item, Boolean> = NotInstanceFilter(1)
    }
}
