package googlepay

/** What the Google Pay repository is built from: a payments client factory and the environment. */
class GooglePayComponent(@JvmField val clientFactory: ClientFactory, @JvmField val environment: Any?) {
    fun interface ClientFactory {
        fun create(environment: Any?): Any?
    }
}
