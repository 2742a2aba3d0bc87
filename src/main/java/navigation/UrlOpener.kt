package navigation

/**
 * A screen that web links can be opened from.
 */
interface UrlOpener
