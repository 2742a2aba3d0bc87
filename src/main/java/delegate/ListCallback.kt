package delegate

import app.list2.ListDelegate
import helpers.ListHelper
import java.util.function.BiConsumer

/**
 * The list delegate's hooks on its swipe list, by kind: 0 is the swipe callback, which sends the
 * position of each item swiped away on to [ListDelegate.sortedRelay] (the list's removals); 1 is
 * the helper the list holds while rows can be dragged.
 */
class ListCallback(@JvmField val delegate: ListDelegate, @JvmField val kind: Int) : BiConsumer<Any?, Any?>, ListHelper {

    override fun accept(item: Any?, direction: Any?) {
        delegate.sortedRelay.accept(delegate.items.indexOf(item))
    }
}
