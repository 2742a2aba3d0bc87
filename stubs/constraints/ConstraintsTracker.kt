// Stand-in for WorkManager's WorkConstraintsTracker: the constraint controllers whose states are
// merged for a work.
package constraints

import kotlinx.coroutines.flow.Flow
import specs.TaskSpec
import work.WorkConstraints

class ConstraintsTracker(@JvmField val controllers: List<TrackedConstraint>) {
    /** One kind of constraint: whether a work has it, and its state as a flow. */
    interface TrackedConstraint {
        fun hasConstraint(spec: TaskSpec): Boolean

        fun track(constraints: WorkConstraints): Flow<Any?>
    }
}
