// Stand-in for Compose's platform text input bridge (minified as platform.TextInputBridge): the
// active input session and the sessions registered with it.
package platform

import java.util.concurrent.atomic.AtomicReference

class TextInputBridge {
    class SessionState {
        @JvmField
        val activeSession: AtomicReference<Any?> = AtomicReference(null)

        @JvmField
        val registry: MutableList<Any?> = ArrayList()
    }

    @JvmField
    val sessionState: SessionState = SessionState()
}
