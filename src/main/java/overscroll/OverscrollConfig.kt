package overscroll

/** How overscroll shows: the context, the density, the glow's colour and the padding it is drawn in. */
class OverscrollConfig(
    @JvmField val context: Any?,
    @JvmField val density: Any?,
    @JvmField val glowColor: Long,
    @JvmField val drawPadding: Any?,
)
