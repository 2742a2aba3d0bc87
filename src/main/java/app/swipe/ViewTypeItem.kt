package app.swipe

import app.tasks.MultiHolder

/**
 * Adds the rows' swipe background alongside the creator; layoutId is passed straight to MultiHolder.
 */
class ViewTypeItem(
    layoutId: Int,
    @JvmField val swipeBackgroundId: Int,
    creator: (android.view.View) -> Any?
) : MultiHolder(layoutId, 13, creator), ActionRunnable, SwipeListHelper {
    /** What shows under a row as it is swiped: the swipe background. */
    override val viewType: Int
        get() = swipeBackgroundId
}
