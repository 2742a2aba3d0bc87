package ui.layout

/**
 * Offsets its child by [x] and [y] dp when placed; with [rtlAware] the offset is taken from the
 * start edge, mirrored in a right-to-left layout.
 */
class OffsetHintItemCreator(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val rtlAware: Boolean,
)
