package labels

/**
 * A label to show and the position it is shown for; a null label hides it.
 */
class LabelPosition(
    @JvmField val label: String?,
    @JvmField val position: Int,
)
