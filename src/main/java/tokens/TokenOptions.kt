package tokens

/**
 * How a request's token is used. Nothing sets an option yet, so all options are equal.
 */
class TokenOptions {
    override fun equals(other: Any?): Boolean = other is TokenOptions

    override fun hashCode(): Int = TokenOptions::class.hashCode()

    companion object {
        /** A builder that starts from [options]. */
        @JvmStatic
        fun toBuilder(options: TokenOptions): TokenOptionsBuilder = TokenOptionsBuilder()
    }
}
