package strings

/**
 * Starts a string builder with a text.
 */
object StringBuilders {
    @JvmStatic
    fun of(text: String?): StringBuilder = StringBuilder(text ?: "null")
}
