package auth

/**
 * The answer to a token request, as its [RequestCallback] is told it.
 */
interface TokenRequestResult
