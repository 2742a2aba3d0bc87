// Stand-in for Material's chip-group check listener (minified as listeners.GroupListener): a chip's
// link to the group that owns it.
package listeners

class GroupListener(@JvmField val owner: Any)
