// Stand-in for WorkManager's OnConstraintsStateChangedListener: told a work's constraint state each
// time it changes.
package constraints

import specs.TaskSpec

fun interface ConstraintsListener {
    fun onConstraintsStateChanged(spec: TaskSpec, state: Any?)
}
