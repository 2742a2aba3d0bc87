package popup

/** A popup and where it is anchored: the parent's coordinates and, once measured, the content's size. */
class PopupHost {
    @JvmField
    var parent: Coordinates? = null

    /** Width and height of the content, packed as in a Compose IntSize; null until measured. */
    @JvmField
    var popupContentSize: Long? = null

    /** Where a layout sits and whether it is attached. */
    class Coordinates(@JvmField var attached: Boolean) {
        fun isAttached(): Boolean = attached
    }

    companion object {
        @JvmStatic
        fun parentCoordinates(popup: PopupHost): Coordinates? = popup.parent
    }
}
