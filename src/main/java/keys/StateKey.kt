package keys

/**
 * Parts of a screen's state that a view model sets.
 */
enum class StateKey {
    SHOW_CARD_PROCESSING_PROGRESS,
}
