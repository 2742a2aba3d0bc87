// Stand-in for Compose's PointerEvent: the pointer changes of one event.
package gesture

import pointer.PointerInputChange

class PointerEvent(val changes: List<PointerInputChange>)
