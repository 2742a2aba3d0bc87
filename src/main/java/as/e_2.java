/*
 * Adapts one activity-result callback to several handlers, picking by the kind in b; a holds the
 * handler, cast to the type that kind needs.
 */
package as;

import androidx.activity.result.ActivityResultCallback;

import java.util.function.Consumer;

import app.media.MediaPickHandler;

/** Hands an activity's answer on; kind 9: a picked picture's uri goes to the pick handler's result callback. */
public final class e_2 implements ActivityResultCallback<Object> {
    public final Object a;
    public final int b;

    public e_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onActivityResult(Object result) {
        switch (b) {
            case 9: {
                Consumer callback = ((MediaPickHandler) a).resultCallback;
                // With no callback set or a null result, nothing is passed on and no error is
                // raised.
                if (callback != null && result != null) {
                    callback.accept(result);
                }
                return;
            }
            default:
                // Only kind 9 has a handler, so any other kind throws.
                throw new IllegalStateException("Unknown kind " + b);
        }
    }
}
