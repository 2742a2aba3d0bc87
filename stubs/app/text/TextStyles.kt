// Stand-in for Compose's TextStyle helpers (resolveDefaults) and the theme's text styles that the
// screens name: plain styles, held and passed as the ComposeTextStyle stand-in is.
package app.text

import app.layout.LayoutDirection

object TextStyles {
    @JvmField val title = ComposeTextStyle()
    @JvmField val description = ComposeTextStyle()
    @JvmField val body = ComposeTextStyle()
    @JvmField val extraBold26 = ComposeTextStyle()

    /** The style with its unset attributes filled in for the layout direction. */
    @JvmStatic
    fun resolveDefaults(style: ComposeTextStyle, direction: LayoutDirection): ComposeTextStyle = style
}
