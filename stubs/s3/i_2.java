// Stand-in for Compose's DelegatableNode helpers (minified as s3.i_2): u is the layout node a node is attached to.
package s3;

public final class i_2 {
    private i_2() {
    }

    public static d0_2 u(h_2 node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
