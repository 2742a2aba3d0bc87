// Stand-in for RxJava's Functions.EmptyConsumer (minified as qe.f_2).
package qe;

public final class f_2 implements app.common.DefaultCallback {
    @Override
    public void accept(Object value) {
    }
}
