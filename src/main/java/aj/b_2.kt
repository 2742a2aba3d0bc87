package aj

import app.flow2.ProfileService
import java.util.concurrent.Callable

/** A further load of the profile screen: the part numbered kind, asked of the service when subscribed. */
class b_2(private val service: ProfileService, private val kind: Int) : Callable<z60.a_2> {
    override fun call(): z60.a_2 = service.load(kind)
}
