// Stand-in for CameraX's Quirks: the device quirks that apply, looked up by class.
package camera

class Quirks(private val quirks: List<Any>) {
    /** The quirk of that class, or null when it does not apply. */
    fun <T> get(quirkClass: Class<T>): T? = quirks.firstOrNull { quirkClass.isInstance(it) }?.let { quirkClass.cast(it) }
}
