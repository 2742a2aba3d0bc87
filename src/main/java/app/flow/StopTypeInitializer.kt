package app.flow

import app.animation.Orientation

/** The start of a stop's layout along [orientation]: where it begins, at [offset]. */
class StopTypeInitializer(
    @JvmField val orientation: Orientation,
    @JvmField val offset: Float,
)
