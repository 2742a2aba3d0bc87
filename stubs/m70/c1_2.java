// Stand-in for RxJava's ObservableReplay (minified as m70.c1_2): a connectable Observable that replays
// every value to late observers.
package m70;

public final class c1_2 extends t70.a_2<Object> {
    @SuppressWarnings("unchecked")
    public c1_2(Object source) {
        super(z60.l.from(source).replay());
    }
}
