// Stand-in for Compose's ImageVector (minified as vector.VectorImage): a vector icon, by its name.
package vector

class VectorImage(@JvmField val name: String)
