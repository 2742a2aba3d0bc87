package theme

/**
 * The theme's semantic text colours that rich text can ask for.
 */
enum class ThemeColor {
    POSITIVE,
    NEGATIVE,
    NEUTRAL,
}
