// Stand-in for a consumer that runs an action for each value it gets (minified as bg.b_2).
package bg;

public final class b_2 implements c70.f_2<Object> {
    public final Runnable a;

    public b_2(Runnable action) {
        this.a = action;
    }

    @Override
    public void accept(Object value) {
        a.run();
    }
}
