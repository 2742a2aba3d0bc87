// Stand-in for Compose's AnimationState factory: a float animation state at value.
package animation

object AnimationStates {
    @JvmStatic
    fun create(typeConverter: Int, value: Float): Any = State(value)

    class State(@JvmField var value: Float)
}
