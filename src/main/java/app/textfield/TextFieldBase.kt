/*
 * A FrameLayout text field that inflates its inner layout through LayoutLoader, with
 * FieldCallbacks kind 0 adding the view and attaching it to the four ViewSlots. Public setters and
 * setEnabled never touch views directly; they send an update object to the matching slot. Getters
 * read the slot's current view and return null while it has none.
 */
package app.textfield

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText

import edits.EnabledUpdate
import edits.FilterUpdate
import hints.TextUpdate
import loaders.LayoutLoader
import ui.challenge.CaseDispatcher
import slots.ViewSlot
import styleable.StyleableAttrs
import updates.FieldTextUpdate

import java.util.LinkedHashMap

import sn.com.senexpat.dakar.passager.R

abstract class TextFieldBase(context: Context, attrs: AttributeSet) : android.widget.FrameLayout(context, attrs) {

    /**
     * The four slots receive the root TextFieldLayout, the top hint, the edit text and the
     * assistive hint, in that order, when inflation completes.
     */
    val errorUpdates = ViewSlot(12)

    val topHintUpdates = ViewSlot(12)

    @JvmField
    val editTextUpdates = ViewSlot(12)

    val assistiveUpdates = ViewSlot(12)

    val pendingEntries = LinkedHashMap<Any, Any>()

    init {
        // 66 dp in pixels; for example, a density of 2.0 gives 132.
        minimumHeight = (66.0f * resources.displayMetrics.density).toInt()

        LayoutLoader(context).inflate(R.layout.text_field_type_context, this, FieldCallbacks(this, 0))
        val typedAttrs: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrs.textField, 0, 0)

        // The -1 and null defaults fall outside InputConfigurer's ranges, so attributes left unset
        // keep the EditText's own settings. The array is recycled only after all five reads.
        val inputType = typedAttrs.getInt(4, -1)
        val digits = typedAttrs.getString(3)
        val maxLength = typedAttrs.getInt(2, -1)
        val isSingleLine = typedAttrs.getBoolean(1, false)
        val maxLines = typedAttrs.getInt(0, -1)
        typedAttrs.recycle()

        editTextUpdates.update(
            InputConfigurer(inputType, digits, maxLength, maxLines, isSingleLine)
        )

        // Only in the layout editor's preview, the field gets a light grey fill with a dashed grey
        // border.
        if (isInEditMode) {
            val bg = ShapeDrawable(RectShape()).apply {
                paint.color = Color.argb(0xFF, 0xE6, 0xE6, 0xE6)
                paint.style = Paint.Style.FILL
            }

            val border = ShapeDrawable(RectShape()).apply {
                paint.color = Color.GRAY
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 3f
                paint.pathEffect = DashPathEffect(floatArrayOf(15f, 15f), 0f)
            }

            background = LayerDrawable(arrayOf(bg, border))
        }

        editTextUpdates.update(CaseDispatcher(20))
        editTextUpdates.update(CaseDispatcher(21))
    }

    fun applyError(errorText: String?, showAssistiveText: Boolean) {
        errorUpdates.update(ErrorStateUpdater(errorText, showAssistiveText))
        // Error state is updated for every call, but the assistive text changes only for a
        // non-empty message, so null or empty leaves the previous assistive text in place.
        if (!errorText.isNullOrEmpty()) {
            assistiveUpdates.update(TextUpdate(errorText, 24))
        }
    }

    var text: String?
        get() = (editTextUpdates.view as EditText?)?.text?.toString()
        set(value) {
            editTextUpdates.update(FieldTextUpdate(5, this, value))
        }

    fun setTopHintText(value: String?) {
        topHintUpdates.update(TextUpdate(value, 22))
    }

    fun setEditTextHintText(value: String?) {
        editTextUpdates.update(TextUpdate(value, 23))
    }

    var filters: Array<InputFilter>?
        get() = (editTextUpdates.view as EditText?)?.filters
        set(value) {
            editTextUpdates.update(FilterUpdate(value, 2))
        }

    /**
     * The enabled flag is sent to the edit text through its slot.
     */
    override fun setEnabled(isEnabled: Boolean) {
        editTextUpdates.update(EnabledUpdate(4, isEnabled))
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
