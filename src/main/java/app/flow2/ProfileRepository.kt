package app.flow2

import java.util.concurrent.Callable

/**
 * Loads what the profile screen shows from n: r reloads the profiles, v runs two loads one after
 * the other.
 */
class ProfileRepository(@JvmField val n: ProfileService) {
    fun r(): z60.a_2 = n.reloadProfiles()

    fun v(first: Callable<z60.a_2>, second: Callable<z60.a_2>): z60.a_2 =
        i70.h_2(first, 0).b(i70.h_2(second, 0))
}

/** Where the profile screen's data is asked for: the profiles, and each further part by number. */
interface ProfileService {
    fun reloadProfiles(): z60.a_2

    fun load(part: Int): z60.a_2
}
