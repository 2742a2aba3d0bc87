package app.state

/** A value saved under [key] in its [registry]; [value] is null until it is set. */
class SaveableEntry(
    @JvmField val registry: SaveableOwner,
    @JvmField val key: String,
) {
    @JvmField
    var value: Any? = null
}
