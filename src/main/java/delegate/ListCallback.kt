package delegate

import app.list2.ListDelegate
import helpers.ListHelper
import java.util.function.BiConsumer

/**
 * The list delegate's hooks on its swipe list, by kind: 0 is the swipe callback, which sends each
 * swiped item on to [ListDelegate.swipeRelay]; 1 is the helper the list holds while rows can be
 * dragged.
 */
class ListCallback(@JvmField val delegate: ListDelegate, @JvmField val kind: Int) : BiConsumer<Any?, Any?>, ListHelper {

    override fun accept(item: Any?, direction: Any?) {
        delegate.swipeRelay.accept(item)
    }
}
