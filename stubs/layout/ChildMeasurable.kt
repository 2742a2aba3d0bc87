// Stand-in for Compose's Measurable as the text field's layout calls it (minified as layout.ChildMeasurable): a child measured under packed constraints.
package layout

interface ChildMeasurable {
    fun measure(constraints: Long): PlacedChild
}
