// Stand-in for WorkManager's WorkSpec as the constraint tracker reads it: the work's id and its
// constraints.
package specs

import work.WorkConstraints

class TaskSpec(@JvmField val id: String, @JvmField val constraints: WorkConstraints)
