package app.view.binding

import android.app.Activity
import android.widget.ProgressBar
import app.form.BaseViewHolder
import inputs.SimpleEditWidget

/**
 * The emergency screen's count-down: a progress bar whose value is the number of steps gone.
 */
class ProgressBarWidget(activity: Activity, viewId: Int) : BaseViewHolder(activity, viewId), SimpleEditWidget<Int> {
    override fun setValue(value: Any?) {
        (view as ProgressBar).progress = (value as? Int) ?: 0
    }

    fun getValue(): Int = (view as ProgressBar).progress
}
