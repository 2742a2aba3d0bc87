package mapper

/** Hands out the service its provider builds; get() forwards to that provider. */
class EventController(@JvmField val service: s50.f_2) : s50.f_2 {
    override fun get(): Any? = service.get()
}
