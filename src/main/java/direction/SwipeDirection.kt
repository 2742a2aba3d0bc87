package direction

/**
 * The direction an item was swiped in.
 */
enum class SwipeDirection {
    LEFT,
}
