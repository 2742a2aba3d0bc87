package screens

/**
 * A callback that screens hand their work to; what it is asked is told by the other interfaces its
 * implementers serve.
 */
interface ScreenWorkCallback
