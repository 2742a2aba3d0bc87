/*
 * Adapts a Task's success and failure callbacks onto a TaskEmitter. Success hands a non-null
 * result to the downstream observer once, disposing the emitter first, while failure reports the
 * error; both callbacks then call onComplete on the emitter.
 */
package app.bridge;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.disposal.DisposeState;
import app.emitters.TaskEmitter;
import app.handles.Handle;
import app.observers.ResultObserver;

public final class TaskToMaybeBridge implements OnSuccessListener, OnFailureListener {
    public final TaskEmitter emitter;

    public TaskToMaybeBridge(TaskEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception exc) {
        TaskEmitter current = this.emitter;
        current.onError(exc);
        current.onComplete();
    }

    @Override
    public void onSuccess(Object obj) {
        TaskEmitter current = this.emitter;
        ResultObserver observer = current.downstream;
        Object state = current.get();
        DisposeState disposed = DisposeState.DISPOSED;
        // The DISPOSED check and getAndSet deliver at most once, even if a dispose races this
        // callback; the previous handle is released after delivery.
        if (state != disposed) {
            Handle previous = (Handle) current.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    // A null result is reported as an error rather than delivered.
                    if (obj == null) {
                        observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.onSuccess(obj);
                    }
                } finally {
                    if (previous != null) {
                        previous.release();
                    }
                }
            }
        }
        current.onComplete();
    }
}
