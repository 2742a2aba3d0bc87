// Stand-in for Google Pay's isReadyToPay callback binder: the service answers with a status code
// and whether the user is ready to pay, which completes the task.
package wallet;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import results.TaskResults;

public final class ReadyCallback extends Binder {
    public final int kind;
    public final TaskCompletionSource completion;

    public ReadyCallback(int kind, TaskCompletionSource completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int statusCode = data.readInt();
        boolean ready = data.readInt() != 0;
        TaskResults.completeWith(new Status(statusCode, null), ready, completion);
        return true;
    }
}
