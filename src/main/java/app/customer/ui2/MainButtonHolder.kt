/*
 * Treats the main screen's first vertical button container as a text widget whose text goes to a
 * separate title view found in the activity.
 */
package app.customer.ui2

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanviren.taxi.customer.view.CustomerMainActivity
import app.form.TextViewWidget
import sn.com.senexpat.dakar.passager.R

class MainButtonHolder(activity: CustomerMainActivity) : TextViewWidget(activity, R.id.main_first_vertical_button_container, 0) {
    val titleView: TextView

    init {
        titleView = activity.findViewById(R.id.main_first_vertical_button_title)
        (view as ConstraintLayout).clipToOutline = true
    }

    /**
     * Text lands on the title view rather than the container, which init casts to ConstraintLayout
     * and clips to its outline.
     */
    override fun setText2(text: String?) {
        titleView.text = text
    }
}
