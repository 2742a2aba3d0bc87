// Stand-in for Compose UI's DepthSortedSet node comparator: orders layout nodes (Releasable) for
// the sorted node set. The stand-in node carries no depth, so nodes order by their hash codes.
package layout

class NodeComparator private constructor() : Comparator<Releasable> {
    override fun compare(a: Releasable, b: Releasable): Int = a.hashCode().compareTo(b.hashCode())

    companion object {
        @JvmField val DEFAULT = NodeComparator()
    }
}
