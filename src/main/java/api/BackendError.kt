package api

/**
 * An error that the server reported, by its code; logged as the code.
 */
class BackendError(@JvmField val code: String) {
    override fun toString() = code
}
