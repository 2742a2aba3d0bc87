// Stand-in for reCAPTCHA's result callback (minified as pc.d_2): the binder the service answers
// through; an answer with status code 0 completes the task, any other code fails it.
package pc;

import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class d_2 extends Binder {
    public final int kind;
    @SuppressWarnings("rawtypes")
    public final TaskCompletionSource source;

    @SuppressWarnings("rawtypes")
    public d_2(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        if (status == 0) {
            source.trySetResult(null);
        } else {
            source.trySetException(new Exception("reCAPTCHA call failed with status " + status));
        }
        return true;
    }
}
