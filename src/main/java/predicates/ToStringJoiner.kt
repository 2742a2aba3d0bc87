/*
 * Fold step that joins items with ", ". An empty accumulator takes the item alone, so folding a
 * and then b gives "a, b".
 */
package predicates

import kotlin.jvm.internal.Lambda

class ToStringJoiner(arity: Int) : Lambda<String>(arity), Function2<String, Item, String> {

    override fun invoke(text: String, item: Item): String =
            if (text.isEmpty()) {
                item.toString()
            } else {
                "$text, $item"
            }

    companion object {
        val instance: Function2<String, Item, String> = ToStringJoiner(2)
    }
}
