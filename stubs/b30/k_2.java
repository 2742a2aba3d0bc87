// Stand-in for the card-scan SDK's activity-result callback adapter (b30.k_2), merged by kind:
// kind 2 hands the scan result on to the consumer it wraps.
package b30;

import androidx.activity.result.ActivityResultCallback;

import java.util.function.Consumer;

public final class k_2 implements ActivityResultCallback<Object> {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(Object result) {
        ((Consumer<Object>) this.target).accept(result);
    }
}
