package inject

/** Something that hands out the payload it carries (a kind-24 DispatchHolder gives its PayloadHolder's). */
interface PayloadSource {
    fun getPayload(): Any?
}
