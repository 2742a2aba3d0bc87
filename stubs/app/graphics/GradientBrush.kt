// Stand-in for Compose's LinearGradient brush (minified as app.graphics.GradientBrush): the colours
// at their stops, running from start to end (offsets packed as two float bit patterns, x high).
package app.graphics

class GradientBrush(
    @JvmField val colors: List<ColorValue>,
    @JvmField val stops: List<Float>,
    @JvmField val start: Long,
    @JvmField val end: Long,
)
