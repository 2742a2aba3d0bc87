package app.codes

/** Reads the numeric codes that the server writes into text fields. */
object Codes {
    /** The code written in [text], or 0 when the text holds none. */
    @JvmStatic
    fun parse(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0
}
