package api

/**
 * A place as the server sends it: its id.
 */
class PlaceDto(@JvmField val id: Any?)
