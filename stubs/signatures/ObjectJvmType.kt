// Stand-in for Kotlin reflection's JvmType.Object: an object type by its internal name
// ("java/lang/Object").
package signatures

class ObjectJvmType(@JvmField val internalName: String) : JvmType()
