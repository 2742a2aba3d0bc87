// Stand-in for Firebase Cloud Messaging's token task (minified as a8.d_2), kind 9: completes the
// task with the messaging token. No push service is there to give one, so the task fails as
// messaging does without it.
package a8;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class d_2 implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource<Object> task;

    public d_2(int kind, FirebaseMessaging messaging, TaskCompletionSource<Object> task) {
        this.kind = kind;
        this.messaging = messaging;
        this.task = task;
    }

    @Override
    public void run() {
        task.setException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
