// Stand-in for RxJava's Functions.EmptyConsumer (minified as qe.f_2); the app's build folded it into
// its ModeConsumer (kind 0), which the chat screens take it as.
package qe;

public final class f_2 extends app.wrapper.ModeConsumer implements app.core.NoOpConsumer, c70.Consumer<Object> {
    public f_2() {
        super(0);
    }

    @Override
    public void accept(Object value) {
    }
}
