package keyboard

/**
 * The actions a text field runs for the keyboard's action keys.
 */
interface ImeActions
