// Stand-in for RxJava's Functions.EmptyConsumer (minified as qe.f_2).
package qe;

public final class f_2 implements app.core.NoOpConsumer, c70.Consumer<Object> {
    @Override
    public void accept(Object value) {
    }
}
