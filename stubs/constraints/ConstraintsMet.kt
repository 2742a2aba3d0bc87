// Stand-in for WorkManager's ConstraintsState.ConstraintsMet (named constraints.ConstraintsMet):
// the constraints of a work are met.
package constraints

object ConstraintsMet
