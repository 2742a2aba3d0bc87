package ui

/**
 * The label of a saved place: its name, or else its address (null when it has neither).
 */
fun interface PlaceLabelFormatter {
    fun format(place: Any?): String?
}
