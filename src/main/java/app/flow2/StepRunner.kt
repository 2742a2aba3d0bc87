package app.flow2

/**
 * Walks an owner's steps one at a time: [stepIndex] is the step on show; the runner shows the next
 * one until the steps run out, then finishes.
 */
class StepRunner(
    @JvmField val owner: Owner,
    private val onStep: (Any?) -> Unit,
    private val onFinish: () -> Unit,
) {
    class Options(@JvmField val steps: List<Any?>)

    class Owner(@JvmField val options: Options)

    @JvmField
    var stepIndex: Int = 0

    fun showNextStep() {
        onStep(owner.options.steps[stepIndex])
    }

    fun finish() {
        onFinish()
    }
}
