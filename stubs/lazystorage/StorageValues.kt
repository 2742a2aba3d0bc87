// Stand-in for Kotlin reflection's storage delegate (getValue of a NotNullLazyValue): the value that
// the lazy computes, for the property it stands behind.
package lazystorage

object StorageValues {
    @JvmStatic
    fun getValue(lazyValue: Function0<*>, property: Any?): Any? = lazyValue.invoke()
}
