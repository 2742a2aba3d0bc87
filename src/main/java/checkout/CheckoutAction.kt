package checkout

/**
 * An action of the checkout, run when its moment comes.
 */
fun interface CheckoutAction {
    fun run()
}
