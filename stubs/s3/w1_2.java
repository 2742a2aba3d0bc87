// Stand-in for Compose's depth-sorted set of layout nodes (minified as s3.w1_2): the nodes waiting
// for a measure or layout pass.
package s3;

import java.util.LinkedHashSet;

public final class w1_2 {
    public final LinkedHashSet<Object> nodes = new LinkedHashSet<>();

    public boolean isEmpty() {
        return nodes.isEmpty();
    }

    public boolean contains(Object node) {
        return nodes.contains(node);
    }
}
