// Stand-in for a Compose scrollable state read as a snapshot: whether it can still scroll forward
// and backward, as produced states read it.
package foundation

class ScrollOwner {
    @JvmField
    var canScrollForward = false

    @JvmField
    var canScrollBackward = false
}
