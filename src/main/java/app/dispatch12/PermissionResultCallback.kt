package app.dispatch12

import java.util.function.Consumer

/**
 * Hands the answer of a permission request made by [owner] ([kind] 20) to the caller's
 * [completionHandler].
 */
class PermissionResultCallback(
    val kind: Int,
    val owner: PermissionHandler,
    val completionHandler: Consumer<Any>,
) : c70.f_2<Any> {
    override fun accept(t: Any) {
        completionHandler.accept(t)
    }
}
