/*
 * Binds a clickable container whose label is a TextView, for several screens: the constructor used
 * picks the container and label ids and records a kind. One constructor also tints the icon and
 * the label from the theme, using different palettes in dark mode. Text set through setValue or
 * setText2 goes to the label in every case.
 */
package app.view.binding

import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.form.TextViewWidget
import app.state.StateTracker
import app.theme.ThemeColors
import app.theme.ColorStateListBuilder
import com.lanviren.taxi.android.presentation.view.SelectAddressActivity
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity
import sn.com.senexpat.dakar.passager.R

class TextButtonHolder : TextViewWidget, app.widget.ClickListener {

    val textView: TextView
    /**
     * Holds the value passed to the first constructor, or 0, 2, 5 or 6 as set by the others;
     * setText2 and setValue give the same result for every kind.
     */
    val kind: Int

    constructor(activity: Activity, kind: Int) : super(
        activity,
        when (kind) {
            // Kind 3 binds the add-card country button, kind 4 the pay-with-code button, and any
            // other kind the choose-card button; the label id below follows the same split.
            3 -> R.id.add_card_country_button
            4 -> R.id.payment_with_code_action_button
            else -> R.id.top_up_by_card_choose_card_button
        },
        0
    ) {
        this.kind = kind
        textView = when (kind) {
            // Only kind 3 casts the container to ViewGroup; a container that isn't one throws
            // ClassCastException.
            3 -> (view as ViewGroup).findViewById(R.id.edit_flag_text)
            4 -> view.findViewById(R.id.payment_with_code_action_button_text)
            else -> view.findViewById(R.id.top_up_by_card_card_number)
        }
    }

    constructor(activity: SelectAddressActivity) : super(
        activity,
        R.id.map_cell_item_container,
        0
    ) {
        this.kind = 0
        textView = activity.findViewById<TextView>(R.id.map_cell_item_text)
    }

    constructor(activity: CustomerEditWaypointsActivity) : super(
        activity,
        R.id.map_cell_item_container,
        0
    ) {
        this.kind = 5
        textView = activity.findViewById(R.id.map_cell_item_text)
    }

    /**
     * Finds the container inside view, then hands both on, so the icon and the label are looked up
     * in view rather than inside the container.
     */
    constructor(containerId: Int, iconId: Int, textId: Int, view: View) : this(view.findViewById(containerId), view, iconId, textId)

    private constructor(view: View, itemView: View, iconId: Int, textId: Int) : super(view) {
        kind = 2
        val imageView = itemView.findViewById<ImageView>(iconId)
        textView = itemView.findViewById(textId)
        val context = view.context!!
        val colors = ThemeColors.of(context)
        val technicalPalette = colors.technicalPalette
        // Dark mode holds when the night bits of uiMode equal UI_MODE_NIGHT_YES; it then picks
        // technical palette colours instead of secondary ones.
        val darkMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val stateTracker: StateTracker = ColorStateListBuilder(0)
        // The icon and label lists share their first colour and differ in the second: dark mode
        // uses technical colours 6 and 8, light mode secondary colour 4 and the secondary content
        // colour.
        stateTracker.addState(
            if (darkMode) technicalPalette.colorAt(4) else colors.secondaryPalette.colorAt(1),
            false
        )
        stateTracker.addState(
            if (darkMode) technicalPalette.colorAt(6) else colors.secondaryPalette.colorAt(4)
        )
        imageView.imageTintList = stateTracker.build() as ColorStateList
        val stateTracker2: StateTracker = ColorStateListBuilder(0)
        stateTracker2.addState(
            if (darkMode) technicalPalette.colorAt(4) else colors.secondaryPalette.colorAt(1),
            false
        )
        stateTracker2.addState(
            if (darkMode) technicalPalette.colorAt(8) else colors.secondaryContentColor
        )
        textView.setTextColor(stateTracker2.build() as ColorStateList)
    }

    /**
     * Here the container id is fixed and the label is looked up inside the container.
     */
    constructor(viewGroup: ViewGroup) : super(viewGroup, R.id.edit_flag_button) {
        this.kind = 6
        textView = view.findViewById(R.id.edit_flag_text)
    }

    /**
     * Each branch does the same thing, so kind does not change the label text.
     */
    override fun setText2(value: String?) {
        when (kind) {
            0 -> {
                textView.text = value
            }
            1 -> {
                textView.text = value
            }
            2 -> {
                textView.text = value
            }
            3 -> {
                textView.text = value
            }
            4 -> {
                textView.text = value
            }
            5 -> {
                textView.text = value
            }
            else -> {
                textView.text = value
            }
        }
    }

    /**
     * A value that is neither a String nor null throws ClassCastException.
     */
    override fun setValue(value: Any?) {
        when (kind) {
            0 -> {
                setText2(value as String?)
            }
            1 -> {
                setText2(value as String?)
            }
            2 -> {
                setText2(value as String?)
            }
            3 -> {
                setText2(value as String?)
            }
            4 -> {
                setText2(value as String?)
            }
            5 -> {
                setText2(value as String?)
            }
            else -> {
                setText2(value as String?)
            }
        }
    }

    /** The button's visual role, as its screen last set it. */
    @JvmField
    var style: app.navigation.ButtonStyle? = null

    fun setStyle(style: app.navigation.ButtonStyle) {
        this.style = style
    }

    /** What a tap on the button runs; the same as [post]. */
    fun setOnClick(action: Runnable) {
        post(action)
    }
}
