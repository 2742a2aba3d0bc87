package app.interaction

/**
 * A pointer started hovering over a component.
 */
class EnterInteraction
