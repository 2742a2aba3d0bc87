package auth

/**
 * Told the result of a token request.
 */
fun interface RequestCallback {
    fun onResult(result: TokenRequestResult)
}
