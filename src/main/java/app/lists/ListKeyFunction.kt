package app.lists

import java.util.function.Function
import list.items.ContentListItem

/** A sort key of a list item; [kind] picks the key. Kind 14: a trip row's id, as text. */
class ListKeyFunction(val kind: Int) : Function<Any?, String> {
    override fun apply(value: Any?): String = when (kind) {
        14 -> (value as ContentListItem).key.toString()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
