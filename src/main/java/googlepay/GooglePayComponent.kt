package googlepay

/** What the Google Pay repository is built from: a payments client factory and the environment. */
class GooglePayComponent(@JvmField val clientFactory: PaymentsClientFactory, @JvmField val environment: Any?) {
    fun interface PaymentsClientFactory {
        fun create(environment: Any?): Any?
    }
}
