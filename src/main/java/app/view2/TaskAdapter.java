/*
 * Turns a Play services Task into the completable, single and maybe producer types. For each
 * subscriber it registers success, failure, cancel and complete listeners on the task. Every
 * subscribe call creates its own listener objects around the given observer, and nothing is kept
 * here beyond the task.
 */
package app.view2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import completable.TaskObserver;

import maybe.MaybeTaskObserver;

import reactive.CompletableProducer;
import reactive.MaybeProducer;
import reactive.SingleProducer;

import single.SingleTaskObserver;

public final class TaskAdapter implements CompletableProducer, SingleProducer, MaybeProducer {
	
	public final Task task;

	public TaskAdapter(Task task) {
		super();
		this.task = task;
	}

	@Override
	public void subscribeCompletable(TaskObserver observer) {
		// For a completable subscriber, success and complete both call onComplete. A failed or
		// cancelled task reaches the observer through onError and then again through onComplete.
		// Each of these calls is skipped only if the observer has been disposed by then.
		final TaskCallbackListener callback = new TaskCallbackListener(observer);
		
		task.addOnFailureListener(new TaskCallbackListener(observer));
		task.addOnCanceledListener(new TaskCallbackListener(observer));
		task.addOnSuccessListener(new TaskCallbackListener(observer));		
		// Last: a complete listener fires for failed and cancelled tasks too.
		task.addOnCompleteListener(callback);
	}

	@Override
	public void subscribeSingle(SingleTaskObserver downstreamObserver) {
		
		OnSuccessListener success = new TaskCallbackAdapter(downstreamObserver);
		OnFailureListener failure = new TaskCallbackAdapter(downstreamObserver);
		OnCompleteListener complete = new TaskCallbackAdapter(downstreamObserver);
		OnCanceledListener cancel = new TaskCallbackAdapter(downstreamObserver);
		
		task.addOnSuccessListener(success);
		task.addOnFailureListener(failure);
		task.addOnCanceledListener(cancel);			
		task.addOnCompleteListener(complete);	
	}

	@Override
	public void subscribeMaybe(MaybeTaskObserver downstreamObserver) {
		// Each MaybeCallbackListener gets its own code matching the role it is registered for: 1
		// for success, 2 for failure, 3 for cancel and 0 for complete.
		OnSuccessListener success = new MaybeCallbackListener(downstreamObserver, 1);
		OnFailureListener failure = new MaybeCallbackListener(downstreamObserver, 2);
		OnCanceledListener cancel = new MaybeCallbackListener(downstreamObserver, 3);
		OnCompleteListener complete = new MaybeCallbackListener(downstreamObserver, 0);
		
		task.addOnSuccessListener(success);
		task.addOnFailureListener(failure);
		task.addOnCanceledListener(cancel);
		task.addOnCompleteListener(complete);
		
	}
}
