// Stand-in for Kotlin metadata's NameResolver: the strings and names a metadata proto refers to.
package app.resolve

interface NameTable
