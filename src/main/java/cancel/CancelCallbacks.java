package cancel;

import android.util.Log;

/**
 * Callbacks of the cancel use cases. Kind 3 is told when a cancel request fails and writes it to
 * the log; the screen shows the failure through the result that follows.
 */
public final class CancelCallbacks implements c70.f_2<Object> {
    public final OrderCancelUseCases useCases;
    public final int kind;

    public CancelCallbacks(OrderCancelUseCases useCases, int kind) {
        this.useCases = useCases;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Log.w("OrderCancel", "cancel request failed", (Throwable) value);
    }
}
