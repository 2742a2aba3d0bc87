package interaction

/** A press on a component, at its position (packed x and y). */
class PressInteraction(@JvmField val pressPosition: Long) : Interaction
