package ui.decor

/**
 * Which outer edges of a list get a divider line besides the lines between items.
 */
enum class EdgeLines {
    NONE,
    TOP,
    TOP_AND_BOTTOM,
    BOTTOM,
}
