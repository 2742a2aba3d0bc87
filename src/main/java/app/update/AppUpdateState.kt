package app.update

/**
 * What the app does about an update of itself.
 */
enum class AppUpdateState {
    AVAILABLE_SHOW_APP_UPDATE,
}
