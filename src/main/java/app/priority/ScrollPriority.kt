package app.priority

/**
 * Who scrolls: the app, the user, or the app while keeping the user out.
 */
enum class ScrollPriority {
    Default,
    UserInput,
    PreventUserInput,
}
