package app.workutils

import app.workimpl.WorkManagerCore
import java.util.UUID

/**
 * A unit of the work manager's bookkeeping, picked by kind, run inside the caller's transaction.
 * Kind 29 cancels the work whose id it is given: the work is marked cancelled in the work database
 * unless it has already finished.
 */
class IndexedRunnable(
    @JvmField val kind: Int,
    @JvmField val manager: Any?,
    @JvmField val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            29 -> {
                val core = manager as WorkManagerCore
                val id = (argument as UUID).toString()
                core.workDatabase.execSQL(
                    "UPDATE WorkSpec SET state = ? WHERE id = ? AND state NOT IN (?, ?, ?)",
                    arrayOf<Any>(CANCELLED, id, SUCCEEDED, FAILED, CANCELLED),
                )
            }
            else -> throw IllegalStateException("IndexedRunnable kind $kind")
        }
    }

    companion object {
        // Work states as the work database stores them.
        const val SUCCEEDED = 2
        const val FAILED = 3
        const val CANCELLED = 5
    }
}
