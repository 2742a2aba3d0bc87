package api

/**
 * An order option as the server sends it: its id.
 */
class OptionDto(@JvmField val id: String)
