package app.checkout

import app.list2.ListDelegate
import checkout.CheckoutAction

/**
 * Runs when a demo has finished playing. Kind 25: the list's swipe demo is over, so the list's
 * demo flag is cleared and the list tells it as shown (its moveRelay), for its screen to keep.
 */
class DemoFinishCallback(
    val owner: Any?,
    val kind: Int,
) : CheckoutAction {

    override fun run() {
        when (kind) {
            25 -> (owner as ListDelegate).let {
                it.swipeDemoEnabled = false
                it.moveRelay.accept(Unit)
            }
        }
    }
}
