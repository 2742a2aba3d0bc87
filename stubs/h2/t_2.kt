// Stand-in for Compose runtime's internal error helper (minified as h2.t_2): d fails with the message.
package h2

object t_2 {
    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
