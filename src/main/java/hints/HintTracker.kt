package hints

import java.util.concurrent.atomic.AtomicReference

/**
 * Remembers which hints were shown: shownHints holds the set, store keeps each shown hint, and
 * subject emits a snapshot of the set after each change.
 */
class HintTracker(@JvmField val store: Any) {
    @JvmField
    val shownHints = AtomicReference<MutableSet<ui.Hint>>(HashSet())

    @JvmField
    val subject: Any = y70.h_2<Any>()

    fun snapshot(): Set<ui.Hint> = HashSet(shownHints.get())
}
