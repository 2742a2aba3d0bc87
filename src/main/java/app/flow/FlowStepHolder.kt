package app.flow

/** Holds a flow's step until it is asked for. */
class FlowStepHolder(@JvmField val step: Any?) {
    /** The step held. */
    fun resolve(): Any? = step
}
