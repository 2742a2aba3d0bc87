// Stand-in for Compose's MeasurePolicy (minified as measure.MeasurePolicy).
package measure

interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Long): MeasureResult
}
