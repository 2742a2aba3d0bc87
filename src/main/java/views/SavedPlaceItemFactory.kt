package views

import app.view.ValueItem

/**
 * Builds the saved-place screen's lazily created items by kind. Kind 0, the only kind built, is
 * the screen's secondary value item.
 */
class SavedPlaceItemFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> ValueItem()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
