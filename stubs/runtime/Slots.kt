// Stand-in for Compose's Composer.Empty: the marker a slot holds before anything is remembered in
// it.
package runtime

object Slots {
    @JvmField
    val empty: Any = Any()
}
