// Stand-in for Compose's text context-menu modifier node: what it does when the menu is requested,
// given the menu to fill and the context.
package contextmenu

import menu.MenuBuilder

class TextMenuNode(@JvmField val onRequest: (MenuBuilder, Any?) -> Unit)
