// Stand-in for WorkManager's generational id helper.
package workids

import worker.WorkIdentifier
import workspec.WorkSpec

object WorkIds {
    @JvmStatic
    fun idOf(spec: WorkSpec): WorkIdentifier = WorkIdentifier(spec.id, spec.generation)
}
