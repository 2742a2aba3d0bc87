package app.device

/**
 * Stores what the device checks found under their keys (IS_EMULATOR_KEY, IS_ROOTED_KEY): the
 * constant's name, which the readers convert back. With no storage nothing is kept.
 */
object StorageKeys {
    @JvmStatic
    fun put(storage: DeviceStorage?, key: String, value: Enum<*>) {
        storage?.put(key, value.name)
    }
}
