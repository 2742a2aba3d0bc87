// Stand-in for Compose UI's content-capture manager (app.ui5.ContentCaptureController): keeps the ids
// of the semantics nodes seen on the last pass, and queues an appear or disappear event for each node
// that came or went since, waking whoever drains the queue.
package app.ui5

class ContentCaptureController(@JvmField val view: OwnerView) {
    /** The view that owns the semantics tree. */
    interface OwnerView {
        fun updateLayout(sendPointerUpdate: Boolean)
        fun getSemanticsOwner(): SemanticsOwner
        fun isCaptureEnabled(): Boolean
    }

    interface SemanticsOwner {
        fun unmergedRoot(): SemanticsNode
    }

    /** A node of the semantics tree: its id and its children. */
    class SemanticsNode(@JvmField val id: Int, @JvmField val children: List<SemanticsNode>)

    /**
     * A set of ids laid out in groups of eight slots: elements holds the ids, and each byte of a
     * metadata word tells whether its slot is used (below 0x80) or empty (0x80). The last group
     * has seven slots.
     */
    class IdSet {
        @JvmField var metadata: LongArray = LongArray(2) { EMPTY_GROUP }
        @JvmField var elements: IntArray = IntArray(capacityOf(2))

        fun contains(id: Int): Boolean {
            for (slot in elements.indices) {
                if (isUsed(slot) && elements[slot] == id) return true
            }
            return false
        }

        fun add(id: Int) {
            if (contains(id)) return
            var slot = elements.indices.firstOrNull { !isUsed(it) }
            if (slot == null) {
                val oldElements = elements
                val oldMetadata = metadata
                metadata = LongArray(oldMetadata.size + 1) { EMPTY_GROUP }
                elements = IntArray(capacityOf(metadata.size))
                for (i in oldElements.indices) {
                    if ((oldMetadata[i shr 3] ushr ((i and 7) shl 3) and 0xffL) < 128L) {
                        setUsed(i, oldElements[i])
                    }
                }
                slot = oldElements.size
            }
            setUsed(slot, id)
        }

        fun clear() {
            metadata.fill(EMPTY_GROUP)
        }

        private fun isUsed(slot: Int): Boolean =
            (metadata[slot shr 3] ushr ((slot and 7) shl 3) and 0xffL) < 128L

        private fun setUsed(slot: Int, id: Int) {
            elements[slot] = id
            val shift = (slot and 7) shl 3
            metadata[slot shr 3] = metadata[slot shr 3] and (0xffL shl shift).inv() or ((id and 0x7f).toLong() shl shift)
        }

        companion object {
            const val EMPTY_GROUP: Long = -9187201950435737472L
            fun capacityOf(words: Int): Int = 8 * (words - 2) + 7
        }
    }

    /** Wakes whoever drains the pending events. */
    class EventSignal {
        @JvmField var listener: Runnable? = null
        @JvmField var pending: Boolean = false

        fun offer(unit: Unit): Boolean {
            pending = true
            listener?.run()
            return true
        }
    }

    @JvmField val knownNodeIds = IdSet()
    @JvmField val pendingEvents: MutableList<CaptureEvent> = ArrayList()
    @JvmField val eventChannel = EventSignal()
    @JvmField var currentTimestamp: Long = 0L
    @JvmField var checkingForChanges: Boolean = false
    /** The nodes of the last pass, by id. */
    @JvmField var previousSemanticsRoot: Map<Int, SemanticsNode> = emptyMap()
    private var snapshot: Map<Int, SemanticsNode>? = null

    fun canCapture(): Boolean = view.isCaptureEnabled()

    /** The nodes of the tree now, by id; read once until the snapshot is reset. */
    fun currentSemanticsNodes(): Map<Int, SemanticsNode> {
        var nodes = snapshot
        if (nodes == null) {
            val all = LinkedHashMap<Int, SemanticsNode>()
            collect(view.getSemanticsOwner().unmergedRoot(), all)
            nodes = all
            snapshot = all
        }
        return nodes
    }

    /** Queues an appear event for each node under root that the previous pass did not have. */
    fun sendAppearEvents(root: SemanticsNode, previous: Map<Int, SemanticsNode>) {
        val all = LinkedHashMap<Int, SemanticsNode>()
        collect(root, all)
        for ((id, node) in all) {
            if (!previous.containsKey(id)) {
                pendingEvents.add(CaptureEvent(id, currentTimestamp, CaptureEventType.VIEW_APPEAR, node))
                eventChannel.offer(Unit)
            }
        }
    }

    fun updatePreviousNodes(nodes: Map<Int, SemanticsNode>) {
        knownNodeIds.clear()
        for (id in nodes.keys) {
            knownNodeIds.add(id)
        }
        previousSemanticsRoot = LinkedHashMap(nodes)
    }

    fun resetSnapshot() {
        snapshot = null
    }

    private fun collect(node: SemanticsNode, into: MutableMap<Int, SemanticsNode>) {
        into[node.id] = node
        for (child in node.children) {
            collect(child, into)
        }
    }
}
