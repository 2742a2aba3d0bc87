// Stand-in for Play services' location callback wrapper: holds the client and the listener holder; as
// the unregister call of a registration it drops the holder's listener and answers true.
package wrappers;

import com.google.android.gms.common.api.internal.m;
import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.common.api.j_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationCallbackWrapper implements p_2 {
    public final j_2 client;
    public final m holder;

    public LocationCallbackWrapper(j_2 client, m holder) {
        this.client = client;
        this.holder = holder;
    }

    @Override
    public void accept(Object client, Object completion) {
        holder.a = null;
        ((TaskCompletionSource<Object>) completion).trySetResult(Boolean.TRUE);
    }
}
