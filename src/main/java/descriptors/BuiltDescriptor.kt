package descriptors

/** A serial descriptor built by name, with the descriptors of its type parameters. */
class BuiltDescriptor(@JvmField val serialName: String, @JvmField val typeParameters: Array<Any?>)
