package app.widgets

/** A widget showing a text value; [post] sets what a tap on it does. */
interface TextWidget {
    fun post(r: Runnable)

    fun setValue(v: Any?)

    fun setText(text: CharSequence?) = setValue(text?.toString())
}
