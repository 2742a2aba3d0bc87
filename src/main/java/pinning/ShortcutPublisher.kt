package pinning

/**
 * Publishes and removes the app's dynamic launcher shortcuts through launcherShortcuts.
 */
class ShortcutPublisher(@JvmField val launcherShortcuts: Any)
