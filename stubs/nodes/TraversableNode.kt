// Stand-in for Compose's traversable modifier node: a node found by its traverse key.
package nodes

interface TraversableNode
