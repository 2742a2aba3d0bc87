// Stand-in for RxJava's Functions.EmptyConsumer (minified as qe.f_2).
package qe;

public final class f_2 implements app.core.NoOpConsumer {
    @Override
    public void accept(Object value) {
    }
}
