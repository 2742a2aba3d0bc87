package modifiers

/** A modifier node that caches the value it last computed; clearing it makes the next use compute afresh. */
open class CachedNode {
    @JvmField
    var cachedValue: Any? = null
}
