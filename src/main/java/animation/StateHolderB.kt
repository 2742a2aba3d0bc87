package animation

import transition.TransitionPhase

/** The state of an enter/exit transition: the phase it is in and the [targetState] it goes to. */
class StateHolderB(initial: TransitionPhase) {
    private var current: TransitionPhase = initial

    @JvmField
    val targetState = Target(initial)

    fun currentState(): TransitionPhase = current

    /** Moves to the target phase once the transition has run. */
    fun settle() {
        current = targetState.value
    }

    class Target(@JvmField var value: TransitionPhase)
}
