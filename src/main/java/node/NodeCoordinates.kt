package node

/**
 * Where a laid-out node stands on screen.
 */
interface NodeCoordinates
