package common

/**
 * A branch over a closed set of values met a value it has no branch for; code tells which branch.
 */
class UnmatchedBranchException(@JvmField val code: Int) :
    RuntimeException("No branch for the value (branch $code)")
