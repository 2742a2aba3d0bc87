package app.update

/**
 * An update state with the update info it is about.
 */
class AppUpdateStatus(@JvmField val state: AppUpdateState, @JvmField val info: Any?)
