// Stand-in for WorkManager's work spec: the work's id and the generation of its spec.
package workspec

class WorkSpec(@JvmField val id: String, @JvmField val generation: Int)
