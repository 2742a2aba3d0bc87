// Stand-in for Compose's Composer under the name app.compose.Composer: the remembered values of a
// composition kept in slots, read in order; a group remembers where it ended so it can be skipped.
// Nodes are kept in slots too: created while inserting (the first composition), reused after.
package app.compose

import androidx.compose.runtime.CompositionLocal

class Composer {
    private val slots = ArrayList<Any?>()
    private var cursor = 0
    private val openGroups = ArrayDeque<Int>()
    private val groupEnds = HashMap<Int, Int>()
    private val groupKeys = ArrayDeque<Int>()

    /** Whether this point of the composition runs for the first time (nothing remembered here yet). */
    val inserting: Boolean
        get() = cursor == slots.size

    /** The hash of the keys of the groups open here. */
    val compoundKeyHash: Int
        get() = groupKeys.fold(0) { hash, key -> 31 * hash + key }

    /** The composition locals provided here; nothing provides any, so none. */
    fun currentLocals(): Map<Any?, Any?> = emptyMap()

    /** Opens a node's group. */
    fun startNode() {
        openGroups.addLast(cursor)
        groupKeys.addLast(0)
    }

    /** The node created or taken last: the one that node updates apply to. */
    var currentNode: Any? = null
        private set

    /** Makes the node with the factory (a function giving it) and keeps it in the next slot. */
    fun createNode(factory: Any?) {
        @Suppress("UNCHECKED_CAST")
        val node = if (factory is Function0<*>) factory() else factory
        rememberedValue()
        updateRememberedValue(node)
        currentNode = node
    }

    /** Takes the node made when the group was first composed. */
    fun useNode(): Any? {
        currentNode = rememberedValue()
        return currentNode
    }

    /** Ends a node's group (node true) or another group. */
    fun end(node: Boolean) {
        endGroup()
    }

    /** The value remembered in the next slot, or [ComposerDefaults.EMPTY] when none was yet. */
    fun rememberedValue(): Any? {
        if (cursor == slots.size) {
            slots.add(ComposerDefaults.EMPTY)
        }
        return slots[cursor++]
    }

    /** Remembers the value in the slot just read. */
    fun updateRememberedValue(value: Any?) {
        slots[cursor - 1] = value
    }

    /** Whether the value differs from the one remembered in the next slot; remembers it. */
    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old != value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    fun changedInt(value: Int): Boolean = changed(value as Any?)

    fun changedLong(value: Long): Boolean = changed(value as Any?)

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    /** The value handed down for the local; nothing provides one here, so its default. */
    fun consume(local: Any?): Any? = (local as CompositionLocal<*>).defaultValue

    fun startRestartGroup(key: Int): Composer {
        openGroups.addLast(cursor)
        groupKeys.addLast(key)
        return this
    }

    fun startReplaceGroup(key: Int) {
        openGroups.addLast(cursor)
        groupKeys.addLast(key)
    }

    fun endGroup() {
        groupEnds[openGroups.removeLast()] = cursor
        groupKeys.removeLastOrNull()
    }

    /** Ends the group; the flag (whether its changes are kept apart) makes no difference here. */
    fun endGroup(keepApart: Boolean) {
        endGroup()
    }

    /**
     * Ends the group; a composition here is not run again, so there is no scope to restart it in
     * (null).
     */
    fun <T> endRestartGroup(): T? {
        endGroup()
        return null
    }

    /** Moves past the slots the open group filled when it last ran. */
    fun skipToGroupEnd() {
        val end = groupEnds[openGroups.last()]
        if (end != null) {
            cursor = end
        }
    }

    /** Whether the body must run: when its parameters changed, or when forced by the flag. */
    fun shouldExecute(force: Int, parametersChanged: Boolean): Boolean = parametersChanged || force != 0

    fun startDefaults() {
        openGroups.addLast(cursor)
        groupKeys.addLast(0)
    }

    fun endDefaults() {
        endGroup()
    }

    /** Whether the defaults worked out before no longer hold; they are never dropped here. */
    fun isDefaultsInvalid(): Boolean = false

    /** The same answer as [isDefaultsInvalid], under the name some callers use. */
    fun defaultsInvalid(): Boolean = isDefaultsInvalid()

    /** The locals in force, as [currentLocals] gives them. */
    fun currentLocalMap(): Map<Any?, Any?> = currentLocals()

    /** Opens the group of a node that may be reused, as [startNode] does. */
    fun startReusableNode() = startNode()
}
