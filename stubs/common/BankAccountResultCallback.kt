// Stand-in for the card SDK's bank-account collection callback: told the collection's result.
package common

fun interface BankAccountResultCallback {
    fun onResult(result: Any?)
}
