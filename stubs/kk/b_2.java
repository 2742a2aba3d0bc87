// Stand-in for a view model's event stream holder (minified as kk.b_2): g gives its events.
package kk;

public final class b_2 {
    public final y70.h_2<Object> a = new y70.h_2<>();

    public z60.l g() {
        return a;
    }
}
