// Stand-in for RxJava's Action under the name callbacks.RunAction: a piece of work to run, without
// the checked Throwable, so that Java callers can call it directly.
package callbacks;

public interface RunAction extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
