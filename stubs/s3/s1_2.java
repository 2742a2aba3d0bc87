// Stand-in for Compose UI's PointerInputModifierNode (minified as s3.s1_2).
package s3;

import m3.m;
import m3.n_2;

public interface s1_2 {
    /** onPointerEvent: one event, the pass it is in, and the node's bounds. */
    void y(m event, n_2 pass, long bounds);

    /** onCancelPointerInput. */
    void C();

    /** The touch bounds expansion, packed into a long. */
    long m();
}
