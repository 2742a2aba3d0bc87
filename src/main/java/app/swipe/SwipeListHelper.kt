package app.swipe

/**
 * A list helper whose items can be swiped; [viewType] is the drawable drawn under a swiped item.
 */
interface SwipeListHelper {
    val viewType: Int
}
