package workspec

/**
 * Identifies the work a tracker belongs to; keys of the same work spec are equal.
 */
data class WorkSpecKey(val workSpecId: String)
