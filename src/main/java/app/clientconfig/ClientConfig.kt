package app.clientconfig

/** The client's settings in force: the environment (server set) it talks to. */
class ClientConfig(@JvmField val environment: String) {
    companion object {
        @Volatile
        private var current = ClientConfig("production")

        @JvmStatic
        fun current(): ClientConfig = current

        @JvmStatic
        fun set(config: ClientConfig) {
            current = config
        }
    }
}
