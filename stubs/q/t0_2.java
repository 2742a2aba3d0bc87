// Stand-in for a pager's page-change listener (minified as q.t0_2): e a page is selected, l the
// scroll state changed, n a page scrolled by an offset.
package q;

public interface t0_2 {
    void e(int position);

    void l(int state);

    void n(int position, float offset);
}
