// Stand-in for one showing of the text context menu: close ends it.
package textmenu

fun interface MenuSession {
    fun close()
}
