package records

/**
 * Reads records one at a time; null when a read yields none.
 */
fun interface RecordReader {
    suspend fun readNext(): Record?
}
