package keys

/**
 * One-off actions a view model asks its screen for.
 */
enum class ActionKey {
    OPEN_URL,
}
