package focus

/**
 * Holds where input focus is on a screen.
 */
interface FocusHolder
