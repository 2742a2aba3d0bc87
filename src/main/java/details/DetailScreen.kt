package details

/** A screen that shows one selected item in detail; selecting null clears it. */
open class DetailScreen {
    class Selection {
        @JvmField
        var selected: Any? = null

        fun select(item: Any?) {
            selected = item
        }
    }

    @JvmField
    val selection: Selection = Selection()
}
