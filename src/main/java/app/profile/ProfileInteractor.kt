package app.profile

/**
 * The user's profile as the trip screen follows it: its changes, and the source (a shared holder)
 * whose streams give the driver's and the orders' updates.
 */
class ProfileInteractor(@JvmField val source: Any?) {
    @JvmField
    val changes: y70.h_2<Any> = y70.h_2()

    fun profileChanges(): z60.l<Any> = changes
}
