package app.permissions;

/**
 * What the app may ask the user for. PermissionHandler maps each kind to its Android permission by
 * ordinal, so the order stays: storage, camera, location, phone calls, tracking (never asked on
 * Android), notifications, phone state, call log.
 */
public enum Permission {
    READ_EXTERNAL_STORAGE,
    CAMERA,
    LOCATION,
    CALL_PHONE,
    APP_TRACKING_TRANSPARENCY,
    PUSH_NOTIFICATIONS,
    READ_PHONE_STATE,
    READ_CALL_LOG
}
