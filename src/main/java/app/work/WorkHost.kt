package app.work

import androidx.work.impl.WorkDatabase

/** What work runs against: its [workDatabase]. */
class WorkHost(@JvmField val workDatabase: WorkDatabase)
