package expiry

import java.util.function.Predicate

/**
 * Picks the entries that have expired by now.
 */
class ExpiredEntryFilter(private val now: Long) : Predicate<ExpiringEntry> {
    override fun test(entry: ExpiringEntry): Boolean = entry.expiresAt <= now
}
