package app.util

import androidx.work.impl.WorkDatabase

object SharedHelpers {
    /**
     * Runs [query] on [database] while holding it, so no write interleaves with the read; the
     * query's result comes back.
     */
    @JvmStatic
    fun runOnDatabase(database: WorkDatabase, readOnly: Boolean, inTransaction: Boolean, query: (WorkDatabase) -> Any?): Any? =
        synchronized(database) { query(database) }
}
