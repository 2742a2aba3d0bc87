/*
 * Creates one emergency-screen widget per call, chosen by kind, each bound to a view of the given
 * EmergencyActivity.
 */
package app.view.binding

import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import sn.com.senexpat.dakar.passager.R

class EmergencyViewFactory(val activity: EmergencyActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 to 3 give the done label, the action holder, the seconds text and the progress
        // bar; any other kind gives the second-number text.
        return when (kind) {
            0 -> {
                TextViewWidget(activity, R.id.emergency_done)
            }
            1 -> EmergencyActionHolder(activity)
            2 -> {
                PaymentAccountTitleView(activity, R.id.emergency_seconds)
            }
            3 -> {
                ProgressBarWidget(activity, R.id.emergency_progress)
            }
            else -> {
                TextViewWidget(activity, R.id.emergency_second_number)
            }
        }
    }
}
