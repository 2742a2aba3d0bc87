// Stand-in for Compose's LazyListState as its saver reads it: the scroll position, an index and an
// offset held as int states.
package ui.lazy

import ui.state.IntStateImpl

class ListScrollState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    @JvmField
    val scrollPosition = ScrollPosition(IntStateImpl(firstVisibleItemIndex), IntStateImpl(firstVisibleItemScrollOffset))

    class ScrollPosition(@JvmField val index: Any, @JvmField val scrollOffset: Any)
}
