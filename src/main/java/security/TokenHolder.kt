package security

/**
 * Holds one token.
 */
class TokenHolder(@JvmField val token: String)
