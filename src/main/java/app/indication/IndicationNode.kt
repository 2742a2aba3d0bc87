package app.indication

/** Shows a component's interactions: keeps those in progress (press, hover...). */
class IndicationNode {
    @JvmField
    val current = ArrayList<Any?>()

    fun onInteraction(interaction: Any?) {
        current.add(interaction)
    }
}
