// Stand-in for Compose foundation's BringIntoViewResponderNode: the scrollable node that brings a
// child's bounds into view, through its content-in-view node.
package relocation

class ResponderNode(@JvmField val inViewNode: InViewNode)
