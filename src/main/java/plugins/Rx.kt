package plugins

/**
 * Assembly hooks of the reactive streams that are built: with no hook installed each source is
 * handed on as it is.
 */
object Rx {
    @JvmStatic
    fun <T> wrapSource(source: T): T = source

    @JvmStatic
    fun <T> wrapCompletion(source: T): T = source
}
