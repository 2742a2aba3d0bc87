// Stand-in for Play services' location calls merged into one class (kind picks the call). Kind 15
// registers location updates for a callback wrapper: with no Play services process the registration
// is accepted at once and no fix arrives.
package calls;

import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IndexedCall implements p_2 {
    public final int kind;
    public final Object target;
    public final Object request;

    public IndexedCall(int kind, Object target, Object request) {
        this.kind = kind;
        this.target = target;
        this.request = request;
    }

    @Override
    public void accept(Object client, Object completion) {
        ((TaskCompletionSource<Object>) completion).trySetResult(null);
    }
}
