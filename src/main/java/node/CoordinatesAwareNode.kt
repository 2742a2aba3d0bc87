package node

/**
 * A node that keeps track of its coordinates.
 */
interface CoordinatesAwareNode
