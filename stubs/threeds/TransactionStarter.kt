// Stand-in for the card SDK's 3-D Secure 2 transaction starter: starts the challenge screen with
// its arguments (TransactionArgs).
package threeds

interface TransactionStarter {
    fun launchAuth(value: Any?)
}
