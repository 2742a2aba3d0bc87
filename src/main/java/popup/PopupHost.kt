package popup

/** A popup and where it is anchored: the parent's coordinates and, once measured, the content's size. */
class PopupHost {
    @JvmField
    var parent: app.layout.Coordinates? = null

    /** Width and height of the content, packed as in a Compose IntSize; null until measured. */
    @JvmField
    var popupContentSize: Long? = null

    companion object {
        @JvmStatic
        fun parentCoordinates(popup: PopupHost): app.layout.Coordinates? = popup.parent
    }
}
