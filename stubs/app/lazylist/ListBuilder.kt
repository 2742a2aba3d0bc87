// Stand-in for Compose's LazyListScope implementation: the intervals of items it builds, their
// total size and where they are collected.
package app.lazylist

import sinks.IntervalSink
import state.IntervalEntry

class ListBuilder {
    @JvmField
    val intervals = Intervals()

    class Intervals {
        @JvmField
        var totalSize: Int = 0

        @JvmField
        val entries = ArrayList<IntervalEntry>()

        @JvmField
        val sink: Any = IntervalSink { entries.add(it) }
    }
}
