/*
 * Forwards task events to a TaskObserver and skips any event once the observer is disposed.
 * Success and completion both become onComplete, while failure and cancellation become onError.
 */
package app.view2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import completable.TaskObserver;

public final class TaskCallbackListener implements OnCompleteListener, OnFailureListener, OnCanceledListener, OnSuccessListener {
	
	public final TaskObserver observer;

	public TaskCallbackListener(TaskObserver observer) {
		this.observer = observer;
	}

	@Override
	public void onComplete(Task task) {
		if (!observer.isDisposed()) {
			observer.onComplete();
		}
	}

	@Override
	public void onCanceled() {
		if (!observer.isDisposed()) {
			// Cancellation carries no exception, so one is created here with a fixed message.
			observer.onError(new RuntimeException("GmsTask was cancelled."));
		}
	}

	@Override
	public void onFailure(Exception exception) {
		if (!observer.isDisposed()) {
			observer.onError(exception);
		}
	}

	/**
	 * The result value is ignored; only the fact of success is passed on.
	 */
	@Override
	public void onSuccess(Object result) {
		if (!observer.isDisposed()) {
			observer.onComplete();
		}
	}

}
