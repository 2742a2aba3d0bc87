package jobs

/**
 * A job that is ordered by its key.
 */
interface Job {
    val key: String
}
