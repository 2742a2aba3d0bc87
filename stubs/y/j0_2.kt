// Stand-in for CameraX's synchronized capture session (minified as y.j0_2): a closes it; m is the
// future of what it gives once closed. No camera device runs here, so that future is ready at once.
package y

open class j0_2 {
    @Volatile
    @JvmField
    var closed = false

    open fun a() {
        closed = true
    }

    open fun m(): jf.o_2<Any?> = k0.g_2.c(null) as jf.o_2<Any?>
}
