// Stand-in for Compose's TextStyle helpers (resolveDefaults) and the theme's text styles that the
// screens name: plain styles, held and passed as the TextStyle stand-in is.
package app.text

import app.layout.LayoutDirection

object TextStyles {
    @JvmField val title = TextStyle()
    @JvmField val description = TextStyle()
    @JvmField val body = TextStyle()
    @JvmField val extraBold26 = TextStyle()

    /** The style with its unset attributes filled in for the layout direction. */
    @JvmStatic
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = style
}
