package app.permissions;

/**
 * Asks the user for a permission and runs what follows from the answer: onGranted once it is
 * granted, onDenied when it is not. onRationale runs instead of onDenied, where given, while the
 * permission may still be asked for again.
 */
public interface PermissionRequester {
    void request(Permission permission, Runnable onGranted, Runnable onRationale, Runnable onDenied);
}
