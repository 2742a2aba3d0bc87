// Stand-in for RxJava's SingleEmitter under the name emitter.CallbackEmitter: signals the one
// result, or the failure, to the subscriber it was made for.
package emitter;

public interface CallbackEmitter {
    void onSuccess(Object value);

    void onError(Throwable error);

    /** Sets what is disposed when the subscriber cancels. */
    void setDisposable(a70.c_2 disposable);
}
