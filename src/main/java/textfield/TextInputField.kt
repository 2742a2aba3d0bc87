package textfield

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * The edit text inside a text input layout.
 */
open class TextInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : EditText(context, attrs)
