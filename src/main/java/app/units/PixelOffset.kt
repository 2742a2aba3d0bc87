package app.units

/**
 * A position in pixels, x and y packed into one value (x in the high 32 bits).
 */
@JvmInline
value class PixelOffset(val packed: Long)
