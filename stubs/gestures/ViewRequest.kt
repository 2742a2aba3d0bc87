// Stand-in for Compose foundation's bring-into-view request: the bounds to show (read again each
// time, null once there are none) and the caller waiting until they are shown or the request is
// cancelled.
package gestures

import kotlinx.coroutines.CancellableContinuation

class ViewRequest(
    @JvmField val currentBounds: () -> Any?,
    @JvmField val continuation: CancellableContinuation<Unit>,
)
