// Stand-in for Kotlin reflection's JvmType.Primitive: a primitive JVM type (null for void).
package signatures

import jvmtypes.JvmPrimitive

class PrimitiveJvmType(@JvmField val primitive: JvmPrimitive?) : JvmType()
