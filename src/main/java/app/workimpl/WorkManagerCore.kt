package app.workimpl

import android.database.sqlite.SQLiteDatabase

/** The work manager's parts: its configuration, the work database and the schedulers. */
class WorkManagerCore(
    @JvmField val configuration: Any?,
    @JvmField val workDatabase: SQLiteDatabase,
    @JvmField val schedulers: List<Schedulers.Scheduler>,
)
