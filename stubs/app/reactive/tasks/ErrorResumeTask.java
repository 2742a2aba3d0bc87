// Stand-in for RxJava's CompletableDoFinally under the name app.reactive.tasks.ErrorResumeTask:
// the task's end, completion or error, passes on unchanged after the action has run. kind is the
// variant the app assembled it with.
package app.reactive.tasks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class ErrorResumeTask extends z60.a_2 {
    public final CompletableSource task;
    public final Object action;
    public final int kind;

    public ErrorResumeTask(CompletableSource task, Object action, int kind) {
        this.task = task;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(task).doFinally(e70.e_2.action(action)).subscribe(observer);
    }
}
