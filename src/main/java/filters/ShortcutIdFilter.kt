package filters

import java.util.function.Predicate

/**
 * Picks shortcut ids by kind: kind 13 picks the ids of saved-place shortcuts.
 */
class ShortcutIdFilter(private val kind: Int) : Predicate<String> {
    override fun test(id: String): Boolean = when (kind) {
        13 -> id.startsWith("PREFIX_SAVED_PLACE")
        else -> true
    }
}
