// Stand-in for RxJava's Action under the name functions.Task: a piece of work to run, without the
// checked Throwable, so that Java callers can call it directly.
package functions;

public interface Task extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
