// Stand-in for the card-scan SDK's tasks that run once the camera opens (minified as
// scantasks.ScanTask): kind 1 binds the open camera to the screen's adapter, kind 2 marks the
// adapter's lifecycle as the screen's. No camera opens here, so neither runs unless one is given.
package scantasks

import com.stripe.android.stripecardscan.cardscan.CardScanActivity

class ScanTask(@JvmField val activity: CardScanActivity, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(camera: Any?): Any? {
        val adapter = activity.H()
        when (kind) {
            1 -> adapter.camera = camera
            else -> adapter.lifecycleOwner = activity
        }
        return Unit
    }
}
