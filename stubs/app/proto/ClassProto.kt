// Stand-in for Kotlin metadata's class proto: a class as its metadata describes it.
package app.proto

interface ClassProto
