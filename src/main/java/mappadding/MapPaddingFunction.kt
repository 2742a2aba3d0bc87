package mappadding

import app.map.route.PaddingsScope
import com.lanviren.taxi.customer.view.CustomerMainActivity
import sn.com.senexpat.dakar.passager.R

/**
 * Pads the main screen's map below its toolbar. Kind 2 is the only kind built.
 */
class MapPaddingFunction(
    private val activity: CustomerMainActivity,
    private val padding: Int,
    private val kind: Int,
) : (PaddingsScope) -> Unit {
    override fun invoke(scope: PaddingsScope) {
        scope.applyTopPadding(activity.findViewById(R.id.main_toolbar), padding)
    }
}
