// Stand-in for Compose's text context-menu data node: the provider of the menu's items.
package contextmenu

import nodes.TraversableNode

class TextMenuDataNode(@JvmField val dataProvider: Any?) : TraversableNode
