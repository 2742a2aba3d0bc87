package node

/**
 * A node told each time it has been placed, with its coordinates.
 */
interface GlobalPositionNode {
    fun onPositioned(state: NodeCoordinates)
}
