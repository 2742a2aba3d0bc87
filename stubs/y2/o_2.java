// Stand-in for Compose UI's FocusEventModifierNode (minified as y2.o_2).
package y2;

public interface o_2 {
    /** onFocusEvent: called with each new focus state. */
    void l0(r_2 focusState);
}
