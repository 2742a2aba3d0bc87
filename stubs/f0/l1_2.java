// Stand-in for CameraX's repeating-capture surface (minified as f0.l1_2): a DeferrableSurface that a
// capture session resets once its owner's result is in.
package f0;

public class l1_2 extends h0.k0_2 {
}
