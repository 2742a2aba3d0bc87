// Stand-in for Compose's Measurable (minified as measure.Measurable): a child that can be measured.
package measure

interface Measurable {
    fun getParentData(): Any?

    fun measure(constraints: Long): Placeable
}
