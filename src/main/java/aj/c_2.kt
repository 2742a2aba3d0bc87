package aj

import app.flow2.ProfileRepository
import java.util.concurrent.Callable

/** The profile screen's first load (kind 1): the repository's profiles, reloaded when subscribed. */
class c_2(private val repository: ProfileRepository, private val kind: Int) : Callable<z60.a_2> {
    override fun call(): z60.a_2 = repository.r()
}
