package app.flow2;

/**
 * Runs once the permission that the steps asked for was answered (kind 0: by the permission step,
 * whatever the answer): the step goes on to the next permission. It is the runnable that the
 * card controller's permission request runs (its navigation target).
 */
public final class PermissionDialogCallback extends DispatchRunnable {
    public final RequestPermissionsStep step;

    public PermissionDialogCallback(RequestPermissionsStep step, int kind) {
        super(step, kind);
        this.step = step;
    }

    @Override
    public void run() {
        step.onPermissionAnswered();
    }
}
