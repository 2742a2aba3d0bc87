// Stand-in for WorkManager's ConstraintsState.ConstraintsNotMet (minified as
// constraints.ConstraintsNotMet): the constraints of a work are not met, for the stop reason given.
package constraints

data class ConstraintsNotMet(@JvmField val reason: Int)
