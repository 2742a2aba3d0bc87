package transition

/**
 * Where an enter/exit transition stands: before entering, shown, or after exiting.
 */
enum class TransitionPhase {
    PreEnter,
    Visible,
    PostExit,
}
