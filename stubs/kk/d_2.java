// Stand-in for a view model with an item stream (minified as kk.d_2): i gives its items.
package kk;

public final class d_2 {
    public final y70.h_2<Object> a = new y70.h_2<>();

    public z60.l i() {
        return a;
    }
}
