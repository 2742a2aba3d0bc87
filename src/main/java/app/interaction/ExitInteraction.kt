package app.interaction

/**
 * A pointer stopped hovering over a component; [enter] is the hover that ends.
 */
class ExitInteraction(@JvmField val enter: EnterInteraction)
