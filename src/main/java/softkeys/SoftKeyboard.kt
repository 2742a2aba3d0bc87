package softkeys

/**
 * The on-screen keyboard, while one is present.
 */
interface SoftKeyboard
