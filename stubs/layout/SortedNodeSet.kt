// Stand-in for Compose UI's DepthSortedSet: the layout nodes waiting for a pass, kept in the
// comparator's order.
package layout

import java.util.TreeSet

class SortedNodeSet(comparator: Comparator<Releasable>) : TreeSet<Releasable>(comparator)
