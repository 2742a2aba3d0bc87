package actions

/**
 * The handlers of an action: one run when it starts, one given its result, one given its error.
 */
class ActionHandlers(
    @JvmField val onStart: Function0<*>,
    @JvmField val onResult: Function1<*, *>,
    @JvmField val onError: Function1<*, *>
)
