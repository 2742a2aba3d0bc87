// Stand-in for Compose's DelegatingNode (minified as s3.h_2): a modifier node that hands its work to the
// nodes passed to E0, and knows the layout node it is attached to.
package s3;

import java.util.ArrayList;
import java.util.List;

public abstract class h_2 {
    public final List<Object> delegates = new ArrayList<>();
    public d0_2 layoutNode;

    public final <T> T E0(T node) {
        delegates.add(node);
        return node;
    }

    public void attach(d0_2 node) {
        this.layoutNode = node;
    }
}
