package app.animation

/** An offset that an animation moves by, x and y packed into one long (x in the high 32 bits). */
class OffsetSpec(@JvmField val packedValue: Long)
