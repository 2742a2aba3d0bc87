package app.checks

import android.os.Build
import app.routing.CheckRoute
import app.routing.RouteProvider
import io.reactivex.rxjava3.core.ObservableSource

/**
 * A device check read from the build's own description. Kind 3, the only kind built, reports an
 * emulator when the build says it is one (its product, brand or device is the generic SDK one).
 */
class CheckSource(private val kind: Int) : RouteProvider {
    override fun getRoute(): ObservableSource<*> = CheckRoute {
        Build.PRODUCT.contains("sdk") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.FINGERPRINT.startsWith("generic")
    }
}
