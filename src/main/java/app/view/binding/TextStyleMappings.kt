package app.view.binding

import app.widgets.TextStyle

/**
 * The branch each text style takes in the country name's style lookup, by ordinal: normal text is
 * branch 1 (regular), emphasis and error are 2 and 3 (bold).
 */
internal object TextStyleMappings {
    @JvmField
    val styleSwitchMap: IntArray = IntArray(TextStyle.values().size).also {
        it[TextStyle.NORMAL.ordinal] = 1
        it[TextStyle.EMPHASIS.ordinal] = 2
        it[TextStyle.ERROR.ordinal] = 3
    }
}
