// Stand-in for Compose's PointerInputChange: one pointer's id and whether it is down.
package pointer

class PointerInputChange(val id: Long, val pressed: Boolean)
