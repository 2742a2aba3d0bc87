// Stand-in for Compose's LayoutNode: the layout node a modifier node is attached to, with its density in D0.
package s3;

public final class LayoutNode {
    public p4.c_2 D0;

    public LayoutNode(p4.c_2 density) {
        this.D0 = density;
    }
}
