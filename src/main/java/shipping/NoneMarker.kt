package shipping

/**
 * Stands for "no shipping" where a shipping choice is expected.
 */
object NoneMarker
