// Stand-in for Compose's text context-menu builder scope: the menu that a node's request fills.
package menu

class MenuBuilder
