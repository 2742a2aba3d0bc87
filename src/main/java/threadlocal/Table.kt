package threadlocal

/**
 * A thread-local's values of the other threads, by thread id, sorted by id. A table is never
 * changed in size: [with] gives a new one.
 */
class Table(
    @JvmField val threadIds: LongArray,
    @JvmField val values: Array<Any?>,
) {
    /** The index of [threadId], or a negative number when it has no value here. */
    fun find(threadId: Long): Int = java.util.Arrays.binarySearch(threadIds, threadId)

    /** A new table that also holds [value] for [threadId]. */
    fun with(threadId: Long, value: Any?): Table {
        val at = -(find(threadId) + 1)
        val ids = LongArray(threadIds.size + 1)
        val vals = arrayOfNulls<Any?>(values.size + 1)
        System.arraycopy(threadIds, 0, ids, 0, at)
        System.arraycopy(values, 0, vals, 0, at)
        ids[at] = threadId
        vals[at] = value
        System.arraycopy(threadIds, at, ids, at + 1, threadIds.size - at)
        System.arraycopy(values, at, vals, at + 1, values.size - at)
        return Table(ids, vals)
    }
}
