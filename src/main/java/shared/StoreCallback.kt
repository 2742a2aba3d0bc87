package shared

import app.config2.ConfigStore

/**
 * A config store's callback picked by kind. Kind 13: each update of the remote config is
 * forwarded to the store's state, which then emits again.
 */
class StoreCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (owner as ConfigStore).stateSubject.onNext(true)
    }
}
