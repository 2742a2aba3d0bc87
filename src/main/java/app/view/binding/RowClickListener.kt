package app.view.binding

/** A row's click binding: the field whose clicks a click on the row is reported to. */
class RowClickListener(@JvmField val owner: Any?)
