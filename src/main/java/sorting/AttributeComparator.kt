package sorting

import richtext.ColorAttribute
import richtext.StrikethroughAttribute
import richtext.TextStyleAttribute
import richtext.ThemeColorAttribute
import richtext.UnderlineAttribute

/**
 * Kind 18, the only kind built: orders rich text attributes so that they are applied the same way
 * each time: text style, colour, theme colour, underline, strikethrough, then anything else.
 */
class AttributeComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = rank(first) - rank(second)

    private fun rank(attribute: Any?): Int = when (attribute) {
        is TextStyleAttribute -> 0
        is ColorAttribute -> 1
        is ThemeColorAttribute -> 2
        UnderlineAttribute -> 3
        StrikethroughAttribute -> 4
        else -> 5
    }
}
