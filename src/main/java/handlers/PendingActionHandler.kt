package handlers

import app.captcha2.ReCaptchaV3Client
import java.util.function.BiConsumer
import z60.t_2

/**
 * Handles a queued captcha action (action, emitter); kind 12 fails the emitter with the client's
 * error. (Kept beside its client: it compiles once the client does.)
 */
class PendingActionHandler(@JvmField val owner: ReCaptchaV3Client, @JvmField val kind: Int) : BiConsumer<Any?, Any?> {
    override fun accept(action: Any?, emitter: Any?) {
        (emitter as t_2<*>).onError(owner.error!!)
    }
}
