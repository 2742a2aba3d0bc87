// Stand-in for Compose's RememberObserver (minified as h2.r1_2): d() tells a remembered object it has been forgotten.
package h2;

public interface r1_2 {
    void d();
}
