package app.pointer

/**
 * What a context menu item's click is run with.
 */
interface MenuScope
