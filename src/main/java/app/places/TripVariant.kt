package app.places

/**
 * A place type as the saved place screen's type list has it: [isMbus] is the type (a row's type,
 * or the one the place is saved with), which the list compares to mark the selected row.
 */
open class TripVariant(@JvmField val isMbus: Any)
