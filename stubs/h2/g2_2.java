// Stand-in for Compose's SlotWriter (minified as h2.g2_2): the groups opened around the writer's
// position. v is the current group's start and u its end (the whole table's size at the root); L
// skips to the current group's end, j closes the group and returns to its parent, x tells whether
// the group at an index is a node.
package h2;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

public final class g2_2 {
    public int v;
    public int u;
    /** The writer's position in the table. */
    public int position;

    private final int size;
    private final ArrayDeque<int[]> parents = new ArrayDeque<>();
    private final Set<Integer> nodes = new HashSet<>();

    public g2_2(int size) {
        this.size = size;
        this.v = 0;
        this.u = size;
    }

    /** Opens the group [start, end) inside the current one; a node group when node is true. */
    public void startGroup(int start, int end, boolean node) {
        parents.push(new int[]{v, u});
        v = start;
        u = end;
        position = start;
        if (node) {
            nodes.add(start);
        }
    }

    public void L() {
        position = u;
    }

    public boolean x(int index) {
        return nodes.contains(index);
    }

    public void j() {
        int[] parent = parents.isEmpty() ? new int[]{0, size} : parents.pop();
        position = u;
        v = parent[0];
        u = parent[1];
    }
}
