package app.workimpl

/** Hands the enqueued work in the database to each scheduler. */
object Schedulers {
    @JvmStatic
    fun schedule(configuration: Any?, database: Any?, schedulers: List<Scheduler>) {
        for (scheduler in schedulers) {
            scheduler.schedule(configuration, database)
        }
    }

    fun interface Scheduler {
        fun schedule(configuration: Any?, database: Any?)
    }
}
