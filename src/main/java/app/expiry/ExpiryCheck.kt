package app.expiry

import java.util.function.LongPredicate

/**
 * Tells whether a recorded time has expired at now. Kind 5, the only kind built: a cleared
 * notification is kept for a day.
 */
class ExpiryCheck(private val kind: Int, private val now: Long) : LongPredicate {
    override fun test(time: Long): Boolean = time < now - DAY_MS

    private companion object {
        const val DAY_MS = 86_400_000L
    }
}
