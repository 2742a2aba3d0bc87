package effects

/**
 * What an effect leaves behind when it has nothing to undo.
 */
class Placeholder
