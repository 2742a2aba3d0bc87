// Stand-in for Google Pay's payment data callback (minified as uc.i_2): H hands the call's outcome
// to the task, the data on success, an error with the status otherwise.
package uc;

import android.os.Binder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class i_2 extends Binder {
    public final int kind;
    @SuppressWarnings("rawtypes")
    public final TaskCompletionSource source;

    @SuppressWarnings("rawtypes")
    public i_2(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public void H(Status status, Object data) {
        if (status.isSuccess()) {
            source.trySetResult(data);
        } else {
            source.trySetException(new Exception("Google Pay call failed with status " + status.getStatusCode()));
        }
    }
}
