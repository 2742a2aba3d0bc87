package colors

/**
 * The colours the composed screens draw with (packed colour values): whether the theme is dark,
 * the content and disabled colours for a dark and a light theme, and the text cursor's colour.
 */
class Palette(
    @JvmField val dark: Boolean,
    @JvmField val contentDark: Long,
    @JvmField val contentLight: Long,
    @JvmField val disabledDark: Long,
    @JvmField val disabledLight: Long,
    @JvmField val cursor: Long,
)
