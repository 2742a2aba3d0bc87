package money

import java.util.Currency

/**
 * Looks currencies up by their ISO 4217 code.
 */
object Currencies {
    /** The currency of [code], or null when the code names none. */
    @JvmStatic
    fun find(code: String?): Currency? {
        if (code == null) return null
        return try {
            Currency.getInstance(code)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
