package timing

/**
 * When a token is refreshed: the delay before its refresh.
 */
class TokenTiming(@JvmField val refreshDelay: Long)
