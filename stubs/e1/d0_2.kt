// Stand-in for a Compose content lambda (minified as e1.d0_2): a composes the content with the composer it
// is given and the caller's "changed" flags.
package e1

fun interface d0_2 {
    fun a(changed: Int, composer: h2.s_2)
}
