package app.flow

import androidx.compose.foundation.gestures.Orientation

/** The start of a stop's layout along [orientation]: where it begins, at [offset]. */
class StopTypeInitializer(
    @JvmField val orientation: Orientation,
    @JvmField val offset: Float,
)
