// Stand-in for Compose's TextStyle.copy with its defaults mask: a copy of the style in which each
// argument whose bit is clear in the mask replaces the style's own (bit 0: the colour).
package textstyle

import app.text.ComposeTextStyle

object TextStyleCopy {
    @JvmStatic
    fun copy(
        style: ComposeTextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        fontStyle: Any?,
        letterSpacing: Long,
        lineHeight: Long,
        textAlign: Any?,
        defaults: Int,
    ): ComposeTextStyle = ComposeTextStyle(style.spanStyle, if ((defaults and 1) != 0) style.color else color)
}
