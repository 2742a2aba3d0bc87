// Stand-in for Compose UI's FocusState (minified as y2.r_2).
package y2;

public interface r_2 {
    /** Whether the node has focus. */
    boolean a();
}
