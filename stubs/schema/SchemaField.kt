// Stand-in for an events SDK's schema field: a field's name in the stored schema.
package schema

class SchemaField(@JvmField val name: String)
