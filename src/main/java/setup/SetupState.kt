package setup

/**
 * The state of the app's setup: current holds its value.
 */
class SetupState {
    /** Holds the current value. */
    class Current {
        @JvmField
        var value: Any? = null
    }

    @JvmField
    val current = Current()
}
