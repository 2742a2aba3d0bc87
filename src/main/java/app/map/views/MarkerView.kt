package app.map.views

/** The view a marker handle draws on the map; it can be shown or hidden. */
interface MarkerView {
    fun setVisible(visible: Boolean)
}
