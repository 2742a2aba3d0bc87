// Stand-in for Compose UI's PointerEventPass (minified as m3.n_2): the pass an event is dispatched in.
package m3;

public enum n_2 {
    Initial,
    Main,
    Final
}
