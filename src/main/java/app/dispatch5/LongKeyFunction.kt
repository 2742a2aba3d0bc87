package app.dispatch5

import java.util.function.ToLongFunction
import list.items.ContentListItem

/** A long sort key of a list item; [kind] picks the key. Kind 1: a trip row's time. */
class LongKeyFunction(val kind: Int) : ToLongFunction<Any?> {
    override fun applyAsLong(value: Any?): Long = when (kind) {
        1 -> (value as ContentListItem).timestamp
        else -> throw IllegalArgumentException("kind $kind")
    }
}
