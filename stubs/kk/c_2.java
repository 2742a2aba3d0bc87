// Stand-in for a view model with a state stream (minified as kk.c_2): b gives its states.
package kk;

public final class c_2 {
    public final y70.h_2<Object> a = new y70.h_2<>();

    public z60.l b() {
        return a;
    }
}
