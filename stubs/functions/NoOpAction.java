// Stand-in for RxJava's empty action (Functions.EMPTY_ACTION) under the name functions.NoOpAction:
// run on completion where nothing is to be done.
package functions;

public final class NoOpAction implements io.reactivex.rxjava3.functions.Action, c70.a_2, Runnable {
    @Override
    public void run() {
    }
}
