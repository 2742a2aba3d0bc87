package tasks

/**
 * A task as a list orders it: pinned tasks first, the others by the rank of their schedule.
 */
class RankedTask(@JvmField val isPinned: Boolean, @JvmField val schedule: Schedule) {
    /** When a task runs, as a rank: lower runs sooner. */
    class Schedule(@JvmField val rank: Int)
}
