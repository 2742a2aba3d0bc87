package settings

/** Told of each update of the remote config: hands the updated value on to [callback]. */
class ConfigUpdateCallback(private val callback: (Any?) -> Unit) {
    fun onUpdate(value: Any?) {
        callback(value)
    }
}
