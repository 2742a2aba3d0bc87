package overscroll

/** Makes the overscroll effects of a config's context, density, colour and padding. */
class OverscrollFactory(
    @JvmField val context: Any?,
    @JvmField val density: Any?,
    @JvmField val glowColor: Long,
    @JvmField val drawPadding: Any?,
)
