// Stand-in for Compose's FocusEventModifierNode (minified as y2.e_2): l0 is told each new focus state.
package y2;

public interface e_2 {
    void l0(r_2 focusState);
}
