// Stand-in for Compose's LayoutNode.LayoutState (minified as s3.q_2): what a layout node is doing.
package s3;

public enum q_2 {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
