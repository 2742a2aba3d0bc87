// Stand-in for Compose's window-insets rulers of one insets type (minified as layout.RulerSet): the
// current and the maximum insets.
package layout

class RulerSet(@JvmField val name: String) {
    @JvmField
    val current: RectRulers = RectRulers("$name.current")

    @JvmField
    val maximum: RectRulers = RectRulers("$name.maximum")
}
