package tasks;

import android.content.Context;

/**
 * A task bound to the application context; kind names the task.
 */
public final class ContextTask {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}
