package app.results

/**
 * A failed outcome and the error it failed with.
 */
class Failure(@JvmField val error: Throwable)
