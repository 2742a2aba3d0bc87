package app.modifiers

import app.graphics.Outline
import app.graphics.ShapeFactory

/** A node clipped or shadowed by a [shape]: it keeps the [outline] last made for its size. */
class OutlineNode(@JvmField var shape: ShapeFactory) : ModifierNode() {
    @JvmField
    var outline: Outline? = null
}
