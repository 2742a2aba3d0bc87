package app.view.binding

import app.form.PaymentAccountTitleView
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import sn.com.senexpat.dakar.passager.R

/**
 * The emergency screen's choice of the way to call, shown as the text of its selector view.
 */
class EmergencyActionHolder(activity: EmergencyActivity) :
    PaymentAccountTitleView(activity, R.id.emergency_call_way)
