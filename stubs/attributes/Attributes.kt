// Stand-in for gRPC's Attributes: values by key.
package attributes

class Attributes(@JvmField val data: Map<AttributeKey, Any?>)
