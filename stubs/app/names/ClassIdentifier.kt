// Stand-in for Kotlin reflection's ClassId: a class's package and name.
package app.names

interface ClassIdentifier
