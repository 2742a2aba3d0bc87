// Stand-in for Compose's LazyListState as the saver restores it: the first visible item and its
// scroll offset.
package app.dispatch11

class LazyItemHolder(
    @JvmField var firstVisibleItemIndex: Int,
    @JvmField var firstVisibleItemScrollOffset: Int,
)
