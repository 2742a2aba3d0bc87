package balance

/**
 * One balance of the user: its id and the state of the account it belongs to.
 */
class BalanceHolder(
    private val id: String?,
    @JvmField val state: Any?,
) {
    fun id(): String? = id
}
