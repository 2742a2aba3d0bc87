package factories

/**
 * The kind-picked lazy factory under the name the order summary screen uses.
 */
typealias LazyInitializer = LazyFactory
