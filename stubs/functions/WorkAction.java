// Stand-in for RxJava's Action (here functions.WorkAction): a piece of work to run, without the
// checked Throwable, so that Java callers can call it directly.
package functions;

public interface WorkAction extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
