package richtext

import richtext.Typography as TextStyle

import theme.ThemeColor

/**
 * The attributes a piece of rich text can carry: a text style, a colour (plain or from the theme),
 * underline and strikethrough.
 */
class TextStyleAttribute(@JvmField val style: TextStyle)

class ColorAttribute(@JvmField val color: Int)

class ThemeColorAttribute(@JvmField val themeColor: ThemeColor)

object UnderlineAttribute

object StrikethroughAttribute
