// Stand-in for RxJava's empty action (Functions.EMPTY_ACTION) under the name functions.NoOpAction:
// run on completion where nothing is to be done.
package functions;

public final class NoOpAction implements io.reactivex.rxjava3.functions.Action, EmptyAction, Runnable {
    @Override
    public void run() {
    }
}
