package app.tasks

import app.captcha2.ReCaptchaV3Client
import app.options.CaptchaOptions
import com.google.android.recaptcha.RecaptchaAction
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

/**
 * A call made when subscribed to; [kind] picks it. Kind 8: the captcha token for [action] from the
 * client's ready reCAPTCHA client, or the client's error when it has none.
 */
class DeferredCall(
    private val client: ReCaptchaV3Client,
    private val options: CaptchaOptions,
    private val action: String,
    val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        8 -> {
            val handle = client.client
            if (handle == null) {
                Single.error<String>(client.error ?: IllegalStateException("Captcha client is not ready"))
            } else {
                Single.create<String> { emitter ->
                    handle.client.executeTask(RecaptchaAction.custom(action), options.timeoutMillis)
                        .addOnSuccessListener { emitter.onSuccess(it) }
                        .addOnFailureListener { emitter.tryOnError(it) }
                }
            }
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
