// Stand-in for the visitor service's tree node that a dependency holder carries.
package tree

open class TreeNode
