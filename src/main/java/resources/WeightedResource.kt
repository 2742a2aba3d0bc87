package resources

/**
 * A resource that can be released: its state, whose config gives its weight (lighter ones go
 * first), and its order among those of equal weight.
 */
class WeightedResource(@JvmField val state: State, private val order: Int) {
    fun order(): Int = order

    class State(@JvmField val config: Config)

    class Config(@JvmField val weight: Int)
}
