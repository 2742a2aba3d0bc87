// Stand-in for the reCAPTCHA execute callback binder: the service answers with a status code and
// the token, which completes the task.
package recaptcha;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import results.TaskResults;

public final class ExecuteCallback extends Binder {
    public final int kind;
    public final TaskCompletionSource completion;

    public ExecuteCallback(int kind, TaskCompletionSource completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int statusCode = data.readInt();
        String token = data.readString();
        TaskResults.completeWith(new Status(statusCode, null), token, completion);
        return true;
    }
}
