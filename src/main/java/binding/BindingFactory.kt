package binding

/**
 * Makes one object of the DI graph, a new one on each call.
 */
interface BindingFactory {
    fun get(): Any?
}
