package app.dispatch12;

import android.app.Activity;

import java.util.Optional;

/**
 * Hands values from a stream to its target, the kind choosing how. Kind 4 keeps a permission
 * handler's current activity: each activity event gives the activity now in front, or none.
 */
public final class TaskDispatcher implements c70.f_2<Object> {
    public final Object target;
    public final int kind;

    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                ((PermissionHandler) target).setActivity((Activity) ((Optional) value).orElse(null));
                return;
            default:
                throw new IllegalStateException("TaskDispatcher kind " + kind + " is not written yet");
        }
    }
}
