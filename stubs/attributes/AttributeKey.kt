// Stand-in for gRPC's Attributes.Key: a key matched by reference, named for debugging.
package attributes

class AttributeKey(val name: String) {
    override fun toString(): String = name
}
