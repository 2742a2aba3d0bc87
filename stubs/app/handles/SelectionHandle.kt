// Stand-in for Compose's text selection Handle: which handle of a text field is dragged.
package app.handles

enum class SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd,
}
