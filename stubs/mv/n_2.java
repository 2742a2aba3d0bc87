// Stand-in for the Play services tasks-to-Rx bridge (minified as mv.n_2): a Single's source that
// gives a task's result when it succeeds and its error when it fails.
package mv;

import com.google.android.gms.tasks.Task;

public final class n_2 implements z60.v_2<Object> {
    public final Task<?> task;

    public n_2(Task<?> task) {
        this.task = task;
    }

    @Override
    public void c(n70.c_2<Object> emitter) {
        task.addOnSuccessListener(emitter::onSuccess);
        task.addOnFailureListener(emitter::onError);
    }
}
