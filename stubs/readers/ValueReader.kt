// Stand-in for the reader block of a Compose produced state: reads from a scrollable state what
// the [kind] names (2: whether it can scroll forward or backward, as a pair).
package readers

import foundation.ScrollOwner

class ValueReader(@JvmField val owner: ScrollOwner, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Pair(owner.canScrollForward, owner.canScrollBackward)
}
