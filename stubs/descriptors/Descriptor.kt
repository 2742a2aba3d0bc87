// Stand-in for the serialization library's descriptor as the class lookups name it: what a
// serial type is, by its name.
package descriptors

interface Descriptor {
    val serialName: String
}
