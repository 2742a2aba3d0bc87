/*
 * Forwards each object it is invoked with to target.invoke, cast according to t: 0 to WalletEvent,
 * 1 to SettingsEvent, any other value to StateMarker.
 */
package app.core.listeners

import app.animation.ViewHolderCreatorFactory
import app.settings.SettingsEvent
import app.state3.StateMarker
import uievents.WalletEvent

class CallbackDispatcher(val target: ViewHolderCreatorFactory, val t: Int) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        when (t) {
            0 -> target.invoke(obj as WalletEvent)
            1 -> target.invoke(obj as SettingsEvent)
            else -> target.invoke(obj as StateMarker)
        }
    }
}
