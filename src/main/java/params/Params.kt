package params

/**
 * A parameter of a request, the request it goes into, and what puts one into the other.
 */
interface Param

interface ParamTarget {
    /** Adds the parameter next to those already there. */
    fun add(param: Param)

    /** Puts the parameter in place of one already there. */
    fun set(param: Param)
}

fun interface ParamApplier {
    fun applyParam(target: ParamTarget, param: Param, flag: Boolean)
}
