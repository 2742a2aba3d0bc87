// Stand-in for the crash reporter's event file names: "event" and a 10-digit counter, the prefix
// that orders them.
package media

object FileNames {
    @JvmField
    val prefixLength = "event".length + 10
}
