package settings

/** Holds the app's current settings as the card screens read them: whether it runs in test mode. */
open class TaggedDelegateHolder(@JvmField var settings: Settings) {
    /** The settings in force: whether payments run against the test environment. */
    class Settings(@JvmField val testMode: Boolean)

    fun current(): Settings = settings
}
