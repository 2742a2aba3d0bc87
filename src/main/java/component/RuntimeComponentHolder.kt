package component

/**
 * The providers of a small runtime component, as its builder wires them: the root, the context,
 * what is shared, what derives from the context, their combination and the main provider.
 */
class RuntimeComponentHolder {
    @JvmField var rootProvider: Any? = null
    @JvmField var contextProvider: Any? = null
    @JvmField var sharedProvider: Any? = null
    @JvmField var contextDerivedProvider: Any? = null
    @JvmField var combinedProvider: Any? = null
    @JvmField var mainProvider: Any? = null
}
