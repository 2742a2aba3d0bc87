package jobs

/** A refresh job: its id and when it was asked for. */
class JobInfo(@JvmField val id: String?, @JvmField val requestedAt: Long)
