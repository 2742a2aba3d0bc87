package app.flow2;

/**
 * Runs once the permission that the steps asked for was answered (kind 0: by the permission step,
 * whatever the answer): the step goes on to the next permission.
 */
public final class PermissionDialogCallback implements Runnable {
    public final RequestPermissionsStep step;
    public final int kind;

    public PermissionDialogCallback(RequestPermissionsStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        step.onPermissionAnswered();
    }
}
