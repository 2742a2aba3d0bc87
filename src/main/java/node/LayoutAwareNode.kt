package node

/**
 * A node that takes part in layout.
 */
interface LayoutAwareNode
