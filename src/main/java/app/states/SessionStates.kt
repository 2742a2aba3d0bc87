package app.states

/** How a connection state reads in the log: its name. */
object SessionStates {
    @JvmStatic
    fun describe(state: Any?): String = (state as? Enum<*>)?.name ?: state.toString()
}
