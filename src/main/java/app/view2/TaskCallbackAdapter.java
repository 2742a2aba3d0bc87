/*
 * Lets one object be registered as the success, failure, completion and cancellation listener of a
 * Gms Task, and maps each outcome onto e_2. Cancellation and failure become onError, completion
 * becomes onComplete, and success becomes onSuccess.
 */
package app.view2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import k70.e_2;

// Forwards every Gms task outcome to the callback unless callback.b() already reports true.
public final class TaskCallbackAdapter implements OnSuccessListener, OnFailureListener, OnCompleteListener, OnCanceledListener {
    public final e_2 callback;

    public TaskCallbackAdapter(e_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onCanceled() {
        if (!this.callback.b()) {
            // Cancellation carries no exception of its own, so one is created here with a fixed
            // message.
            this.callback.onError(new RuntimeException("GmsTask was cancelled."));
        }
    }

    @Override
    public void onComplete(Task task) {
        if (!this.callback.b()) {
            this.callback.onComplete();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        if (!this.callback.b()) {
            this.callback.onError(exception);
        }
    }

    @Override
    public void onSuccess(Object object) {
        if (!this.callback.b()) {
            // A null result is reported as plain completion, so onSuccess never receives null from
            // this adapter.
            if (object != null) {
                this.callback.onSuccess(object);
            } else {
                this.callback.onComplete();
            }
        }
    }
}
