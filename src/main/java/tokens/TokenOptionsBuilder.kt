package tokens

/**
 * Builds a request's TokenOptions.
 */
class TokenOptionsBuilder {
    fun build(): TokenOptions = TokenOptions()
}
