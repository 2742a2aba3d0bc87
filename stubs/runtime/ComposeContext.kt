// Stand-in for Compose's Composer, with no UI toolkit under it: every composition is a first one.
// Groups and nodes are counted as they open and close, nodes are made by their factories, remembered
// values are kept in call order, locals are read from what was provided, and no group is ever
// skipped or restarted.
package runtime

class ComposeContext {
    private var depth = 0
    private val remembered = ArrayList<Any?>()
    private val providedLocals = HashMap<Any?, Any?>()

    @JvmField
    val nodes = ArrayList<Any?>()

    /** A first composition inserts every group. */
    val inserting: Boolean
        get() = true

    val compoundKeyHash: Int
        get() = depth

    fun startRestartGroup(key: Int) {
        depth++
    }

    fun startReplaceGroup(key: Int) {
        depth++
    }

    fun startReusableNode() {
        depth++
    }

    fun startDefaults() {
        depth++
    }

    fun endDefaults() {
        depth--
    }

    fun end(isNode: Boolean) {
        depth--
    }

    /** Nothing read here can invalidate the group, so there is no scope to restart it with. */
    fun endRestartGroup(): RestartScope? {
        depth--
        return null
    }

    fun skipToGroupEnd() {}

    fun defaultsInvalid(): Boolean = true

    /** On a first composition every argument counts as changed. */
    fun changed(value: Any?): Boolean = true

    fun changedInstance(value: Any?): Boolean = true

    fun shouldExecute(forced: Int, changed: Boolean): Boolean = true

    fun rememberedValue(): Any? = Slots.empty

    fun updateRememberedValue(value: Any?) {
        remembered.add(value)
    }

    fun createNode(factory: Any?) {
        nodes.add(if (factory is Function0<*>) factory() else factory)
    }

    fun useNode() {}

    fun currentLocalMap(): Map<Any?, Any?> = providedLocals

    fun consume(local: Any?): Any? = providedLocals[local]

    /** Gives a composition local a value for what composes next. */
    fun provideLocal(local: Any?, value: Any?) {
        providedLocals[local] = value
    }

    /** The scope that recomposes a restartable group; block is the call that does it. */
    class RestartScope {
        var block: Any? = null
    }
}
