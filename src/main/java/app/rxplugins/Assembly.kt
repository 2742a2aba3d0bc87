package app.rxplugins

/**
 * Assembly hooks: each single and stream that is built passes through one. With no hook installed
 * the source itself is handed on.
 */
object Assembly {
    @JvmStatic
    fun <T> wrapSingle(source: T): T = source

    @JvmStatic
    fun <T> wrapStream(source: T): T = source
}
