// Stand-in for Play services' Api descriptors (named apis.ApiDescriptor): the key the client's
// calls are made under.
package apis

object ApiDescriptor {
    @JvmField
    val clientKey = Any()
}
