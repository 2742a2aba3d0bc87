package app.widgets

/** A widget showing a text value; [post] sets what a tap on it does. */
interface TextWidget {
    fun post(r: Runnable)

    fun setValue(v: Any?)

    fun setText(text: CharSequence?) = setValue(text?.toString())

    /** Styles the text: a widget with text appearances binds the style's; a plain one has none. */
    fun setTextStyle(style: TextStyle) {
        (this as? app.form.TextAppearanceWidget)?.applyTextAppearance(style)
    }
}
