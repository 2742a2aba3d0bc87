/*
 * Runs a passive hCaptcha check and reports the outcome as an event. verifyPassive passes the site
 * key and request data from the params to the service and suspends until it answers. It then emits
 * the mapped event on events, which must already be collected for the event to be seen.
 */
package app.captcha

import androidx.fragment.app.c0_2
import androidx.lifecycle.ViewModel
import app.hcaptcha.HCaptchaService
import app.hcaptcha.ResultFailure
import app.hcaptcha.ResultSuccess
import app.init.ViewModelInitializer
import app.params.PassiveCaptchaParams
import app.viewmodel.ViewModelFactoryBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PassiveCaptchaViewModel(
    private val passiveCaptchaParams: PassiveCaptchaParams,
    private val hCaptchaService: HCaptchaService
) : ViewModel() {

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and an event emitted while nobody collects is lost.
     */
    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events

    suspend fun verifyPassive(host: c0_2) {
        // A ResultSuccess or ResultFailure from verify is forwarded as a CaptchaSuccessEvent or
        // FailureEvent.
        when (val result = hCaptchaService.verify(host, passiveCaptchaParams.siteKey, passiveCaptchaParams.requestData)) {
            is ResultSuccess -> {
                _events.emit(CaptchaSuccessEvent(result.value))
            }
            is ResultFailure -> {
                _events.emit(FailureEvent(result.value))
            }
        }
    }

    companion object {
        val FACTORIES = ViewModelFactoryBuilder(4).apply {
            add(PassiveCaptchaViewModel::class, ViewModelInitializer(11))
        }.build()
    }
}
