package app.listeners

/**
 * Listens for the network that a work constraint waits for.
 */
interface NetworkRequestListener
