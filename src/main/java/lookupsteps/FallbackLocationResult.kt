package lookupsteps

import app.model.GeoLocation
import java.util.concurrent.Callable

/** The result of a location lookup when no place was found; [kind] 1: the location itself stands as the result. */
class FallbackLocationResult(val owner: Any?, private val location: GeoLocation, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        1 -> location
        else -> throw IllegalArgumentException("kind $kind")
    }
}
