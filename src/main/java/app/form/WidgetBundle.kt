/*
 * Groups an image, a label and a chip found under one view. Each is created by ViewFactory on
 * first access, with index 0, 1 or 2, and is cast to its widget type when read.
 */
package app.form

import android.app.Activity
import app.util2.MiscUtils
import app.widgets.IconLabelWidget
import app.widgets.ImageWidget
import app.widgets.LabelWidget

open class WidgetBundle(activity: Activity, viewId: Int) : BaseViewHolder(activity, viewId), IconLabelWidget {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these children must be read from a single
     * thread.
     */
    private val imageWidget = lazy(LazyThreadSafetyMode.NONE, ViewFactory(this, 0))
    private val labelWidget = lazy(LazyThreadSafetyMode.NONE, ViewFactory(this, 1))
    private val chipWidget = lazy(LazyThreadSafetyMode.NONE, ViewFactory(this, 2))

    /** The bundle's view, under which ViewFactory finds the three children. */
    @JvmField
    val root: android.view.View = this.view

    override fun getImageWidget(): ImageWidget {
        return this.imageWidget.value as ImageViewWidget;
    }

    override fun getLabelWidget(): LabelWidget {
        return this.labelWidget.value as PaymentAccountTitleView;
    }

    override fun chipWidget(): LabelWidget {
        return this.chipWidget.value as PaymentAccountTitleView;
    }

    /**
     * As in TextViewWidget, r becomes the view's click action rather than being queued.
     */
    override fun post(r: Runnable) {
        MiscUtils.setClickAction(this.view, r);
    }
}
