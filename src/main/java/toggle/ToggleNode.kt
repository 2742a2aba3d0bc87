package toggle

/** A node whose state is one flag that flips. */
class ToggleNode {
    @JvmField
    val toggled = State(false)

    class State(private var value: Any?) {
        fun getValue(): Any? = value

        fun setValue(value: Any?) {
            this.value = value
        }
    }
}
