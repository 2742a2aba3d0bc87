package trackedtasks

/**
 * The task sources still waiting for their task to complete; [lock] guards [pending].
 */
class TrackedTasks {
    @JvmField
    val lock = Any()

    @JvmField
    val pending: MutableCollection<Any?> = ArrayList()
}
