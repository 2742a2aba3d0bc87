/*
 * Wraps a root status in a non-empty Optional; RootDetector uses it as the map step for a stored
 * status.
 */
package app.rooted

import functions.Function
import java.util.Optional
import app.rooted.RootStatus as RootedStatus

object OptionalMapper : Function<RootedStatus, Optional<RootedStatus>> {
    override fun apply(rootedStatus: RootedStatus): Optional<RootedStatus> {
        return Optional.of(rootedStatus)
    }
}
