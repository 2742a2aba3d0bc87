package app.view2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import maybe.MaybeTaskObserver;

/**
 * Forwards one outcome of a Play services Task to a Maybe observer; kind names the listener it is
 * registered as: 0 completion, 1 success, 2 failure, 3 cancellation. A null result completes
 * empty; cancellation is an error. Nothing reaches a disposed observer.
 */
public final class MaybeCallbackListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnCompleteListener {
    public final MaybeTaskObserver observer;
    public final int kind;

    public MaybeCallbackListener(MaybeTaskObserver observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (observer.isDisposed()) return;
        if (result != null) {
            observer.onSuccess(result);
        } else {
            observer.onComplete();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        if (!observer.isDisposed()) {
            observer.onError(exception);
        }
    }

    @Override
    public void onCanceled() {
        if (!observer.isDisposed()) {
            observer.onError(new RuntimeException("GmsTask was cancelled."));
        }
    }

    @Override
    public void onComplete(Task task) {
        if (!observer.isDisposed()) {
            observer.onComplete();
        }
    }
}
