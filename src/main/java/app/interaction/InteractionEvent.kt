package app.interaction

/**
 * An interaction event of one origin: shown or hidden, attached or detached, registered,
 * unregistered or cleared.
 */
sealed class InteractionEvent
