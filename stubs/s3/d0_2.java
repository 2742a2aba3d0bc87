// Stand-in for Compose's LayoutNode (minified as s3.d0_2): the layout node a modifier node is attached to,
// with its density in D0 and, in i, the lookahead root it measures under (null when it has none).
package s3;

public final class d0_2 {
    public p4.c_2 D0;
    public d0_2 i;

    public d0_2(p4.c_2 density) {
        this.D0 = density;
    }
}
